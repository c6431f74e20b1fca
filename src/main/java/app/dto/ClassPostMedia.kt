/*
 * Media attachment whose defaults make an empty instance an image with blank URLs and zero sizes.
 */
package app.dto

data class ClassPostMedia(
    val media_id: String = "",
    val media_type: String = "image",
    val file_url: String = "",
    val thumbnail_url: String = "",
    val width: Int = 0,
    val height: Int = 0,
    val file_size: Int = 0,
    val content_type: String = "",
    val view_count: Int = 0
)
