/*
 * Declares an abstract base type with no members.
 */
package com.prirevo.x_inappmessaing.view.adapter;

public abstract class EmptyAdapterBase {

}
