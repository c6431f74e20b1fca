/*
 * Reports a student change outcome: names default to null and already_linked defaults to false.
 */
package app.dto

data class AdminStudentMutationResponse(
    val success: Boolean,
    val message: String? = null,
    val new_username: String? = null,
    val username: String? = null,
    val already_linked: Boolean = false
)
