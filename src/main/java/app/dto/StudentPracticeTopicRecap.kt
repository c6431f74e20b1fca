/*
 * Summarizes practice on one domain and topic; the counts default to zero, and accuracy, names and
 * last practice time default to null.
 */
package app.dto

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
