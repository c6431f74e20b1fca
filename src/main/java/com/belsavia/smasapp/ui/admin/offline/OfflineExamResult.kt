package com.belsavia.smasapp.ui.admin.offline

import N5.n_2

/** The answer payload a student submits after an offline exam. */
data class OfflineExamResult(
    val examId: String,
    val quizId: Int,
    val studentName: String,
    val rosterIndex: Int,
    val course: String,
    val answers: n_2,
    val violations: Int,
    val startedAt: Long,
    val submittedAt: Long,
    val reason: String,
    val score: Double,
    val total: Int,
    val username: String = "",
)
