/*
 * Reports an avatar upload outcome; only success is required, and every other field may be null.
 */
package app.dto

data class AvatarUploadResponse(
    val success: Boolean,
    val message: String? = null,
    val avatar_url: String? = null,
    val avatar_position: String? = null,
    val avatar_scale: Float? = null,
)
