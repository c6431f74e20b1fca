/*
 * Holds one question's grading result; both answers are typed Any?, so they hold values of any
 * type, and points default to zero.
 */
package com.belsavia.smasapp.data.model

data class AdminQuestionEvaluationItem(
    val question_text: String? = null,
    val type: String? = null,
    val user_answer: Any? = null,
    val correct_answer: Any? = null,
    val points: Double = 0.0,
    val earned: Double = 0.0,
    val is_correct: Boolean = false
)
