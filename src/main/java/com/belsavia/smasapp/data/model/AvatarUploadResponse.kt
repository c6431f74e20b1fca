/*
 * Reply to an avatar upload: success, an optional message, and the new URL, position and scale.
 */
package com.belsavia.smasapp.data.model

data class AvatarUploadResponse(
    val success: Boolean,
    val message: String? = null,
    val avatar_url: String? = null,
    val avatar_position: String? = null,
    val avatar_scale: Float? = null
)
