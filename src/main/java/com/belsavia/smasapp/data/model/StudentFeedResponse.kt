/*
 * Carries class posts, defaulting to empty, and an optional class summary.
 */
package com.belsavia.smasapp.data.model

data class StudentFeedResponse(
    val success: Boolean,
    val message: String? = null,
    val posts: List<StudentClassPost> = emptyList(),
    val `class`: StudentClassSummary? = null
)
