/*
 * Holds a pull result: a change list with its count, the change-id bounds and a has_more flag.
 */
package app.dto

/**
 * Only success lacks a default; both change ids default to zero.
 */
data class SyncPullResponse(
    val success: Boolean,
    val node_id: String? = null,
    val entity_types: List<String> = emptyList(),
    val after_change_id: Long = 0L,
    val next_change_id: Long = 0L,
    val has_more: Boolean = false,
    val count: Int = 0,
    val changes: List<SyncChangeDto> = emptyList(),
    val server_now: String? = null,
    val message: String? = null,
)
