/*
 * Generic success or failure reply, and every extra field is optional and defaults to null.
 */
package app.dto

data class ApiResponse(
    val success: Boolean,
    val message: String? = null,
    val new_username: String? = null,
    val announcement: AnnouncementItem? = null,
    val recycle_bin_item_id: Int? = null
)
