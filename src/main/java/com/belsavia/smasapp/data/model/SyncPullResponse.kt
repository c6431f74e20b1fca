/*
 * Holds one page of pulled changes, with next_change_id and has_more for fetching the next page.
 */
package com.belsavia.smasapp.data.model

/**
 * Every field except success has a default, so a constructor call needs only success.
 */
data class SyncPullResponse(
    val success: Boolean,
    val node_id: String? = null,
    val entity_types: List<String> = emptyList(),
    val after_change_id: Long = 0,
    val next_change_id: Long = 0,
    val has_more: Boolean = false,
    val count: Int = 0,
    val changes: List<SyncChangeDto> = emptyList(),
    val server_now: String? = null,
    val message: String? = null
)
