/*
 * Requests a class practice update where only the domain id is required; it defaults to enabled
 * with five questions per session.
 */
package app.dto

data class EducatorClassPracticeUpdateRequest(val academic_domain_id: Int, val academic_topic_id: Int? = null, val academic_competency_id: Int? = null, val is_enabled: Boolean = true, val questions_per_session: Int = 5)
