/*
 * Tool detail response; live, draft and my_response are kept as raw Gson JsonElement trees rather
 * than typed objects.
 */
package app.dto

data class ToolDetailResponse(
    val success: Boolean = false,
    val message: String? = null,
    val tool: ToolSummary? = null,
    val live: com.google.gson.JsonElement? = null,
    val draft: com.google.gson.JsonElement? = null,
    val response_count: Int? = null,
    val my_response: com.google.gson.JsonElement? = null,
)
