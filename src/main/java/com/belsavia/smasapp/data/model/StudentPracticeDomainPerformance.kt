/*
 * Domain-level counterpart of the competency record, with the same counters and defaults, but
 * keyed only by academic_domain_id and without topic or competency fields.
 */
package com.belsavia.smasapp.data.model

    data class StudentPracticeDomainPerformance(
        val academic_domain_id: Int,
        val domain: String? = null,
        val questions_answered: Int = 0,
        val correct_answers: Int = 0,
        val incorrect_answers: Int = 0,
        val accuracy: Double? = null,
        val evidence: String = "LIMITED",
        val sessions_count: Int = 0,
        val completed_sessions: Int = 0,
        val last_practiced_at: String? = null,
    )
