/*
 * Describes one at-risk user's absences; both streak counts default to zero and the last absent
 * date may be null.
 */
package com.belsavia.smasapp.data.model

data class AdminAttendanceRiskItem(
    val username: String? = null,
    val full_name: String? = null,
    val current_streak: Int = 0,
    val max_streak: Int = 0,
    val last_absent_date: String? = null,
)
