/*
 * Reports a tool form upload; file is nullable and defaults to null, like message.
 */
package app.dto

data class ToolFormUploadResponse(
    val success: Boolean = false,
    val message: String? = null,
    val file: ToolFormFileInfo? = null
)
