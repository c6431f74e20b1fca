/*
 * Holds an instructor's user_id, username, full_name and profile_picture, which default to zero or
 * empty strings.
 */
package app.dto

data class StudentClassInstructor(
    val user_id: Int = 0,
    val username: String = "",
    val full_name: String = "",
    val profile_picture: String = ""
)
