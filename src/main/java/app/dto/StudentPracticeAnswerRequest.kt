/*
 * Ties an answer to a session question id; the answer is untyped (Any?) and may be null.
 */
package app.dto

data class StudentPracticeAnswerRequest(
    val session_question_id: Int,
    val answer: Any? = null
)
