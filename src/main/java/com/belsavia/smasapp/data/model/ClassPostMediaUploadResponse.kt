/*
 * Upload result carrying success, an optional message, and nullable uploaded media and post.
 */
package com.belsavia.smasapp.data.model

data class ClassPostMediaUploadResponse(
    val success: Boolean,
    val message: String? = null,
    val media: ClassPostMedia? = null,
    val post: StudentClassPost? = null,
)
