/*
 * Suggests a next practice, with domain and topic both optional.
 */
package app.dto

/**
 * domain and topic default to null, while message defaults to an empty string.
 */
data class StudentPracticeRecommendedNextPractice(
    val domain: String? = null,
    val topic: String? = null,
    val message: String = ""
)
