/*
 * Like result; liked defaults to false, and message and post to null, when absent.
 */
package com.belsavia.smasapp.data.model

data class ClassPostLikeResponse(
    val success: Boolean,
    val message: String? = null,
    val liked: Boolean = false,
    val post: StudentClassPost? = null
)
