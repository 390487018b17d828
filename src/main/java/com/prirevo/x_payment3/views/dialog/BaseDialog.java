/*
 * Empty abstract base type for dialogs; it declares no members.
 */
package com.prirevo.x_payment3.views.dialog;

public abstract class BaseDialog {
}
