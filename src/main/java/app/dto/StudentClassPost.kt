/*
 * Describes one class post with its style, class, author, media and like, comment and share
 * counts; every field has a default.
 */
package app.dto

/**
 * post_type defaults to text and both timestamps may be null; `class` needs backticks because it
 * is a Kotlin keyword.
 */
data class StudentClassPost(
    val post_id: String = "",
    val post_type: String = "text",
    val text: String = "",
    val status: String = "",
    val pinned: Boolean = false,
    val created_at: String? = null,
    val updated_at: String? = null,
    val style: ClassPostStyle = ClassPostStyle(),
    val `class`: StudentClassSummary = StudentClassSummary(),
    val author: ClassPostAuthor = ClassPostAuthor(),
    val media: List<ClassPostMedia> = emptyList(),
    val like_count: Int = 0,
    val comment_count: Int = 0,
    val share_count: Int = 0,
    val liked_by_me: Boolean = false
)
