/*
 * Comment-list result; comments default to an empty list when absent.
 */
package com.belsavia.smasapp.data.model

data class ClassPostCommentsResponse(
    val success: Boolean,
    val message: String? = null,
    val comments: List<ClassPostComment> = emptyList()
)
