/*
 * Practice settings: only domain id is required; defaults enable practice with five questions.
 */
package com.belsavia.smasapp.data.model

data class EducatorClassPracticeUpdateRequest(
    val academic_domain_id: Int,
    val academic_topic_id: Int? = null,
    val academic_competency_id: Int? = null,
    val is_enabled: Boolean = true,
    val questions_per_session: Int = 5
)
