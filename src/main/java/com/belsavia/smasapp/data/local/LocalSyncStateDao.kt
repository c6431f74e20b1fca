/*
 * Room DAO over the key-value local_sync_state table: writes or replaces a row by key, reads one
 * row, or clears every row whose key starts with a prefix.
 */
package com.belsavia.smasapp.data.local

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert

@Dao
interface LocalSyncStateDao {
    @Upsert
    suspend fun upsert(item: LocalSyncStateEntity)

    /**
     * Returns null when no row has this key.
     */
    @Query("SELECT * FROM local_sync_state WHERE `key` = :key LIMIT 1")
    suspend fun get(key: String): LocalSyncStateEntity?

    @Query("DELETE FROM local_sync_state WHERE `key` LIKE :keyPrefix || '%'")
    suspend fun deleteByKeyPrefix(keyPrefix: String)
}
