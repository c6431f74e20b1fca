/*
 * Describes one post attachment; omitted fields default to empty strings, zero, or the image media
 * type.
 */
package com.belsavia.smasapp.data.model

data class ClassPostMedia(
    val media_id: String = "",
    val media_type: String = "image",
    val file_url: String = "",
    val thumbnail_url: String = "",
    val width: Int = 0,
    val height: Int = 0,
    val file_size: Int = 0,
    val content_type: String = "",
    val view_count: Int = 0,
)
