/*
 * Room row for local_sync_state: a text value and an optional updatedAt stored under a unique
 * string key.
 */
package com.belsavia.smasapp.data.local

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "local_sync_state")
data class LocalSyncStateEntity(
    @PrimaryKey
    val key: String,
    val value: String = "",
    val updatedAt: String? = null,
)
