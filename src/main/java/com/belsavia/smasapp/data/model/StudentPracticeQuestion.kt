/*
 * One practice-session question, with optional fields for the answer, its correctness and an
 * explanation.
 */
package com.belsavia.smasapp.data.model

data class StudentPracticeQuestion(
    val session_question_id: Int,
    val position: Int,
    val type: String,
    val question: String,
    val difficulty: String? = null,
    val language: String? = null,
    val answered: Boolean = false,
    val choices: List<String>? = null,
    val item_count: Int? = null,
    val submitted_answer: Any? = null,
    val is_correct: Boolean? = null,
    val correct_answer: Any? = null,
    val explanation: String? = null
)
