/*
 * Holds one queued sync operation for a local entity, with its payload, status, retry count and
 * last error.
 */
package com.belsavia.smasapp.data.local

/**
 * A new entry defaults to status "pending", zero retries, id 0 and an empty payload, with null
 * timestamps unless they are given.
 */
data class LocalSyncQueueEntity(
    val id: Long = 0,
    val queueUuid: String,
    val entityType: String,
    val entitySyncUuid: String,
    val operation: String,
    val payload: Map<String, Any?> = emptyMap(),
    val status: String = "pending",
    val retryCount: Int = 0,
    val lastError: String? = null,
    val createdAt: String? = null,
    val updatedAt: String? = null
)
