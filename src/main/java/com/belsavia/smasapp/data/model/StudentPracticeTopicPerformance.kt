/*
 * Holds one student's practice results for a single topic, identified by domain and topic ids.
 */
package com.belsavia.smasapp.data.model

/**
 * Only the two ids are required; evidence defaults to LIMITED and the counts default to zero.
 */
data class StudentPracticeTopicPerformance(
    val academic_domain_id: Int,
    val academic_topic_id: Int,
    val domain: String? = null,
    val topic: String? = null,
    val questions_answered: Int = 0,
    val correct_answers: Int = 0,
    val incorrect_answers: Int = 0,
    val accuracy: Double? = null,
    val evidence: String = "LIMITED",
    val sessions_count: Int = 0,
    val completed_sessions: Int = 0,
    val last_practiced_at: String? = null
)
