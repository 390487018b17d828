/*
 * Pairs a timestamp with a color, and equals and hashCode both use the two values, so equal pairs
 * match as keys in hash sets and maps.
 */
package com.prirevo.tiklist.ui.x_date_picker.logic.model

class X_DayStatus(var targetTimestamp: Long = 0, var color: Int = 0) {

    override fun equals(other: Any?): Boolean {
        if (other !is X_DayStatus) return false
        return targetTimestamp == other.targetTimestamp && color == other.color
    }

    override fun hashCode(): Int {
        return 31 * targetTimestamp.hashCode() + color
    }
}
