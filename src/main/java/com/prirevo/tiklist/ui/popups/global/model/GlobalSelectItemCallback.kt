/*
 * Run when a select-dialog row is tapped; lambdas convert to it.
 */
package com.prirevo.tiklist.ui.popups.global.model

fun interface GlobalSelectItemCallback {
    fun onClick()
}
