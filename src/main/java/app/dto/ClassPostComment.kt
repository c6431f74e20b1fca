/*
 * Holds one comment on a class post: its text, status, timestamps, edit flag and author.
 */
package app.dto

data class ClassPostComment(
    val comment_id: String = "",
    val comment_text: String = "",
    val status: String = "",
    val created_at: String? = null,
    val updated_at: String? = null,
    val edited: Boolean = false,
    val author: ClassPostAuthor = ClassPostAuthor()
)
