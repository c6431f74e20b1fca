/*
 * Holds a student's practice results for one competency, keyed by required domain, topic and
 * competency IDs; all counts default to zero, accuracy to null and evidence to LIMITED when
 * omitted.
 */
package com.belsavia.smasapp.data.model

    data class StudentPracticeCompetencyPerformance(
        val academic_domain_id: Int,
        val academic_topic_id: Int,
        val academic_competency_id: Int,
        val domain: String? = null,
        val topic: String? = null,
        val competency: String? = null,
        val questions_answered: Int = 0,
        val correct_answers: Int = 0,
        val incorrect_answers: Int = 0,
        val accuracy: Double? = null,
        val evidence: String = "LIMITED",
        val sessions_count: Int = 0,
        val completed_sessions: Int = 0,
        val last_practiced_at: String? = null,
    )
