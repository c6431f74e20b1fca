/*
 * Describes one practice question by its position in a session; the submitted and correct answers
 * are typed Any, so a value of any type fits, while answered defaults to false and the grading
 * fields default to null.
 */
package app.dto

data class StudentPracticeQuestion(
    val session_question_id: Int,
    val question_id: Int? = null,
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
