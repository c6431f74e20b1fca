/*
 * Holds three admin overview counts; each defaults to zero when not supplied.
 */
package com.belsavia.smasapp.ui.admin

data class AdminOverviewKpis(
    val activeStudents: Int = 0,
    val submissionsToReview: Int = 0,
    val unreadMessages: Int = 0
)
