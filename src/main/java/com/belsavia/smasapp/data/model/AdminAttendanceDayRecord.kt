/*
 * Holds a day's records as a string-to-string map, unlocked and empty by default.
 */
package com.belsavia.smasapp.data.model

data class AdminAttendanceDayRecord(
    val locked: Boolean = false,
    val records: Map<String, String> = emptyMap(),
    val indication_color: String? = null
)
