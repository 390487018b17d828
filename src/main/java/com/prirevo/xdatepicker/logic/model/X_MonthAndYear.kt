/*
 * Holds one month or year entry: its timestamp, display title, and flags for the current period
 * and for selection.
 */
package com.prirevo.xdatepicker.logic.model

class X_MonthAndYear {

    var timestamp: Long = 0

    var title: String = "";

    var isCurrent = false
    var isSelected = false

    constructor() {
    }

    constructor(timestamp: Long, title: String, isCurrent: Boolean) {
        this.timestamp = timestamp
        this.title = title
        this.isCurrent = isCurrent
    }
}
