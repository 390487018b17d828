/*
 * Pairs a day timestamp with a color and compares and hashes instances by both fields.
 */
package com.prirevo.xdatepicker.logic.model

class X_DayStatus {

    var targetTimestamp: Long = 0

    var color = 0

    constructor() {}

    constructor(targetTimestamp: Long, color: Int) {
        this.targetTimestamp = targetTimestamp
        this.color = color
    }

    override fun equals(other: Any?): Boolean {
        // The cast throws ClassCastException for null or a non-X_DayStatus argument.
        val other: X_DayStatus = other as X_DayStatus
        return this.targetTimestamp == other.targetTimestamp && this.color == other.color
    }

    override fun hashCode(): Int {
        // Mixes both fields as 31 * hash(timestamp) + color, so instances that are equal also hash
        // alike.
        return 31 * targetTimestamp.hashCode() + color
    }
}
