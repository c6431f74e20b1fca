/*
 * Holds four counts for a home summary, each zero by default.
 */
package com.belsavia.smasapp.ui.admin

internal data class HomeHeroCounts(
    val toReview: Int = 0,
    val atRisk: Int = 0,
    val attendanceToTake: Int = 0,
    val unreadMessages: Int = 0,
)
