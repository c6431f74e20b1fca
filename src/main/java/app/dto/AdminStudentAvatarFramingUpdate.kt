/*
 * Carries a student avatar's new position text and scale factor, both required.
 */
package app.dto

data class AdminStudentAvatarFramingUpdate(
    val avatar_position: String,
    val avatar_scale: Float
)
