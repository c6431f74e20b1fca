/*
 * One completed session row from buildRecentSessionRows, whose accuracy and date labels may be
 * null.
 */
package com.belsavia.smasapp.ui.student.practice

data class RecentPracticeSessionRow(
    val sessionId: Int,
    val title: String,
    val detail: String,
    val accuracyLabel: String?,
    val dateLabel: String?,
)
