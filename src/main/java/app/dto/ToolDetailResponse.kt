package app.dto

/**
 * Every field is optional, so an empty or failed response still parses.
 */
data class ToolDetailResponse(
    val success: Boolean = false,
    val message: String? = null,
    val tool: ToolSummary? = null,
    val live: N5.o_2? = null,
    val draft: N5.o_2? = null,
    val response_count: Int? = null,
    val my_response: N5.o_2? = null,
)
