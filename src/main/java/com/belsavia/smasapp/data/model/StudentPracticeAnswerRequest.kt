/*
 * Answer to one session question; answer is untyped and may be null.
 */
package com.belsavia.smasapp.data.model

data class StudentPracticeAnswerRequest(
    val session_question_id: Int,
    val answer: Any? = null
)
