/*
 * Result of a like action on a class post.
 */
package app.dto

/**
 * Only success is required; message and post stay null unless set.
 */
data class ClassPostLikeResponse(
    val success: Boolean,
    val message: String? = null,
    val liked: Boolean = false,
    val post: StudentClassPost? = null,
)
