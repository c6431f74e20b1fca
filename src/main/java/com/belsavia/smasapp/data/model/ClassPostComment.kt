/*
 * Comment record whose timestamps may be null and whose author defaults to an empty
 * ClassPostAuthor.
 */
package com.belsavia.smasapp.data.model

data class ClassPostComment(
    val comment_id: String = "",
    val comment_text: String = "",
    val status: String = "",
    val created_at: String? = null,
    val updated_at: String? = null,
    val author: ClassPostAuthor = ClassPostAuthor()
)
