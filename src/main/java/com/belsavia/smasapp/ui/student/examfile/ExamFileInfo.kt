package com.belsavia.smasapp.ui.student.examfile

import com.google.gson.JsonObject

/** Metadata of a parsed exam file, with the raw JSON it was read from. */
data class ExamFileInfo(
    val examId: String,
    val quizId: Int,
    val title: String,
    val quizType: String,
    val subject: String,
    val className: String,
    val instructor: String,
    val instruction: String,
    val durationSec: Int,
    val maxViolations: Int,
    val shuffleQuestions: Boolean,
    val showAnswers: Boolean,
    val requirePin: Boolean,
    val calculatorEnabled: Boolean,
    val questionCount: Int,
    val totalPoints: Int,
    val sounds: Map<String, String>,
    val raw: JsonObject,
)
