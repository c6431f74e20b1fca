/*
 * Wraps a reply of post comments; comments default to an empty list and message to null.
 */
package app.dto

data class ClassPostCommentsResponse(
    val success: Boolean,
    val message: String? = null,
    val comments: List<PostComment> = emptyList()
)
