/*
 * Describes one student enrolled in a class, including the reason and time of any drop.
 */
package app.dto

/**
 * Status defaults to "active"; the avatar and drop fields stay null unless given.
 */
data class EducatorClassStudent(
    val user_id: Int = 0,
    val username: String = "",
    val full_name: String = "",
    val email: String = "",
    val student_id: String = "",
    val course: String = "",
    val enrolled_at: String = "",
    val status: String = "active",
    val avatar_url: String? = null,
    val dropped_at: String? = null,
    val drop_reason: String? = null
)
