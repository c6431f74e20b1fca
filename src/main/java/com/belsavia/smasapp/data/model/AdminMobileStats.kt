/*
 * Holds five admin counts, each defaulting to zero when not supplied.
 */
package com.belsavia.smasapp.data.model

data class AdminMobileStats(
    val student_count: Int = 0,
    val online_count: Int = 0,
    val pending_retakes: Int = 0,
    val unread_notifications: Int = 0,
    val quiz_count: Int = 0,
)
