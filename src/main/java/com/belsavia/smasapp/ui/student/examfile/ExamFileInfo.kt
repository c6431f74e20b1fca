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
) {
    /** The file's id on the exam files screen is its exam id. */
    val id: String get() = examId
    // Optional header fields; a file without them reads as blank.
    val markScheme: String get() = raw.optString("markScheme")
    val scoreProfileName: String get() = raw.optString("scoreProfileName")
    val rules: String get() = raw.optString("rules")
    fun classNameOrEmpty(): String = className
}

private fun JsonObject.optString(key: String): String =
    (this[key] as? com.google.gson.JsonPrimitive)?.asString.orEmpty()
