/*
 * Request body that carries only the comment text, which is non-null.
 */
package com.belsavia.smasapp.data.model

data class ClassPostCommentCreateRequest(
    val comment_text: String
)
