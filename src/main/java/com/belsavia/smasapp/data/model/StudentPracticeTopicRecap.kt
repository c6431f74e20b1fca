/*
 * Holds a slimmer per-topic practice summary that omits incorrect answers, evidence level and
 * session counts.
 */
package com.belsavia.smasapp.data.model

data class StudentPracticeTopicRecap(
    val academic_domain_id: Int,
    val academic_topic_id: Int,
    val domain: String? = null,
    val topic: String? = null,
    val questions_answered: Int = 0,
    val correct_answers: Int = 0,
    val accuracy: Double? = null,
    val last_practiced_at: String? = null
)
