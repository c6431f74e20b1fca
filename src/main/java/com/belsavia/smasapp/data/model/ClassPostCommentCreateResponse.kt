/*
 * Comment-creation result; message, comment and post default to null when absent.
 */
package com.belsavia.smasapp.data.model

data class ClassPostCommentCreateResponse(
    val success: Boolean,
    val message: String? = null,
    val comment: ClassPostComment? = null,
    val post: StudentClassPost? = null
)
