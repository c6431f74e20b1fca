/*
 * Recycle bin action reply, where restored_id, erased_count and count are each null unless
 * supplied.
 */
package app.dto

data class RecycleBinActionResponse(
    val success: Boolean,
    val message: String? = null,
    val code: String? = null,
    val item_type: String? = null,
    val restored_id: Int? = null,
    val erased_count: Int? = null,
    val count: Int? = null
)
