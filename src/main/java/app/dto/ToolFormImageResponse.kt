package app.dto

// Response envelope: success flag, optional message and optional image.
data class ToolFormImageResponse(
    val success: Boolean = false,
    val message: String? = null,
    val image: ToolFormImageInfo? = null
)
