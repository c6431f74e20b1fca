/*
 * Status reply whose system field defaults to a fresh AdminSystemStatus.
 */
package app.dto

data class AdminSystemStatusResponse(
    val success: Boolean,
    val system: AdminSystemStatus = AdminSystemStatus(),
    val message: String? = null
)
