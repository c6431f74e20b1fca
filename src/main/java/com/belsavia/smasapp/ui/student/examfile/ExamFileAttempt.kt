/*
 * Immutable record of one exam attempt: its status, timestamps, score out of total, violation
 * count, result code and send state with message.
 */
package com.belsavia.smasapp.ui.student.examfile

data class ExamFileAttempt(
    val examId: String,
    val status: String = "ready",
    val startedAt: Long = 0,
    val submittedAt: Long = 0,
    val score: Double = 0.0,
    val total: Int = 0,
    val violations: Int = 0,
    val reason: String = "",
    val resultCode: String = "",
    val sendState: String = "waiting",
    val sendMessage: String = "",
)
