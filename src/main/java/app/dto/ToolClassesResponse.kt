/*
 * Defaults to success false with no message and an empty, non-null class list.
 */
package app.dto

data class ToolClassesResponse(
    val success: Boolean = false,
    val message: String? = null,
    val classes: List<ToolClassOption> = emptyList()
)
