/*
 * Success flag with an image list that defaults to empty; the single image and message are
 * optional.
 */
package app.dto

data class AdminQuizImagesResponse(
    val success: Boolean,
    val images: List<String> = emptyList(),
    val image_url: String? = null,
    val message: String? = null,
)
