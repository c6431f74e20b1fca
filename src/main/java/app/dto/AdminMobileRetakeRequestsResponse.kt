/*
 * Success flag with a list of retake requests (empty by default) and an optional message.
 */
package app.dto

data class AdminMobileRetakeRequestsResponse(
    val success: Boolean,
    val requests: List<AdminRetakeRequestItem> = emptyList(),
    val message: String? = null
)
