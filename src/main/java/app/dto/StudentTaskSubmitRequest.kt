package app.dto

/**
 * Both responses default to empty strings, so either may be omitted without a null.
 */
data class StudentTaskSubmitRequest(
    val text_response: String = "",
    val link_response: String = ""
)
