/*
 * Required expected_version plus optional text, options, answer and competency, each defaulting to
 * null.
 */
package app.dto

data class SharedQuestionEditRequest(
    val expected_version: Int,
    val question_text: String? = null,
    val opts: List<String>? = null,
    val ans: Int? = null,
    val academic_competency_id: Int? = null
)
