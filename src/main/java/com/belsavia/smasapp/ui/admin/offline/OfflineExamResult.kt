package com.belsavia.smasapp.ui.admin.offline

import com.google.gson.JsonArray

/** The answer payload a student submits after an offline exam. */
data class OfflineExamResult(
    val examId: String,
    val quizId: Int,
    val studentName: String,
    val rosterIndex: Int,
    val course: String,
    val answers: JsonArray,
    val violations: Int,
    val startedAt: Long,
    val submittedAt: Long,
    val reason: String,
    val score: Double,
    val total: Int,
    val username: String = "",
)
