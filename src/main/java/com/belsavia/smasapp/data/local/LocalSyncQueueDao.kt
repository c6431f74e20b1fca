package com.belsavia.smasapp.data.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

/**
 * Queued sync operations; SyncQueueDao is its Room implementation.
 */
@Dao
interface LocalSyncQueueDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(item: LocalSyncQueueEntity)

    @Query("SELECT * FROM local_sync_queue WHERE status = :status ORDER BY id ASC")
    suspend fun getByStatus(status: String = "pending"): List<LocalSyncQueueEntity>

    @Query("DELETE FROM local_sync_queue WHERE id = :id")
    suspend fun deleteById(id: Long)
}
