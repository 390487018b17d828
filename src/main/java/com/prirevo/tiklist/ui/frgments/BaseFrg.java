/*
 * Empty abstract base type with no members or behavior of its own.
 */
package com.prirevo.tiklist.ui.frgments;

public abstract class BaseFrg {
}
