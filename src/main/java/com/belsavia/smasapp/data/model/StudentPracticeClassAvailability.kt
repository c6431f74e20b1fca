/*
 * Holds whether a student can practise in one class as an immutable data record; only class_id
 * must be supplied.
 */
package com.belsavia.smasapp.data.model

    data class StudentPracticeClassAvailability(
        val class_id: String,
        val class_name: String? = null,
        val subject: String? = null,
        val topic: String? = null,
        val practice_enabled: Boolean = false,
        val active_session_id: Int? = null,
        val recommended_question_count: Int? = null,
        val status: String = "",
    )
