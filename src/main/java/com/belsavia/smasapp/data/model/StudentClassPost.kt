/*
 * Describes one class post with its style, class summary, author, media list and like, comment and
 * share counts.
 */
package com.belsavia.smasapp.data.model

/**
 * Every property has a default, and `class` is escaped because it is a Kotlin keyword; post_type
 * starts as "text", while created_at and updated_at stay null rather than empty.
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
