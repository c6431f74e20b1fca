/*
 * Reports success, an optional message and blocked users, which default to an empty list.
 */
package app.dto

data class StudentBlocksResponse(
    val success: Boolean,
    val message: String? = null,
    val blocked: List<StudentBlockedUser> = emptyList()
)
