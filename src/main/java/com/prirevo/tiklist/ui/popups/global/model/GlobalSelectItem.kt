package com.prirevo.tiklist.ui.popups.global.model

import com.prirevo.tiklist.ui.popups.global.view.GlobalDialogSelectItem

/**
 * One row of a [GlobalDialogSelectItem]; color is a colour resource for its text.
 */
data class GlobalSelectItem(
    val id: Int,
    val title: String,
    val color: Int? = GlobalDialogSelectItem.defaultColor,
    val onClick: GlobalSelectItemCallback
)
