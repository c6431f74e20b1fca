/*
 * Holds the reply to saving a tool: success and published default to false, the draft stays an
 * untyped Gson JsonElement, and warnings may be null.
 */
package app.dto

data class ToolSaveResponse(
    val success: Boolean = false,
    val message: String? = null,
    val tool: ToolSummary? = null,
    val draft: com.google.gson.JsonElement? = null,
    val published: Boolean = false,
    val warnings: List<String>? = null
)
