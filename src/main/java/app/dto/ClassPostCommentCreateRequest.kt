/*
 * Carries the text of a new comment on a class post.
 */
package app.dto

data class ClassPostCommentCreateRequest(
    val comment_text: String
)
