package com.belsavia.smasapp.data.model

import com.google.gson.JsonObject

/**
 * Represents a single change from the remote sync log.
 */
data class SyncChangeDto(
    val id: Long,
    val change_uuid: String,
    val entity_type: String,
    val entity_sync_uuid: String,
    val operation: String,
    val payload: JsonObject? = null,
    val version: Int = 0,
    val source_node_id: String? = null,
    val actor: String? = null,
    val applied_at: String? = null,
    val created_at: String? = null,
    val updated_at: String? = null,
    val deleted_at: String? = null,
    val last_modified_by: String? = null
)
