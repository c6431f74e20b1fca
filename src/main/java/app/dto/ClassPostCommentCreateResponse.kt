/*
 * Reply to creating a class post comment, optionally returning the comment and post.
 */
package app.dto

data class ClassPostCommentCreateResponse(
    val success: Boolean,
    val message: String? = null,
    val comment: PostComment? = null,
    val post: StudentClassPost? = null
)
