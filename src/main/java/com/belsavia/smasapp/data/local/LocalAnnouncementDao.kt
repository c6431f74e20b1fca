package com.belsavia.smasapp.data.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

@Dao
interface LocalAnnouncementDao {
    /**
     * Null dates sort last because they become empty text; id breaks ties.
     */
    @Query("SELECT * FROM local_announcement_cache WHERE bucket = :bucket ORDER BY COALESCE(date_created, '') DESC, id DESC")
    suspend fun getAll(bucket: String): List<LocalAnnouncementEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsert(items: List<LocalAnnouncementEntity>)

    @Query("DELETE FROM local_announcement_cache WHERE bucket = :bucket")
    suspend fun clearAll(bucket: String)

    /**
     * The pattern is used as given, so callers add the % wildcard themselves.
     */
    @Query("DELETE FROM local_announcement_cache WHERE bucket LIKE :bucketPrefix")
    suspend fun clearAllByBucketPrefix(bucketPrefix: String)

    /**
     * One transaction, so readers never see the bucket empty partway through a replace.
     */
    @Transaction
    suspend fun replaceAll(bucket: String, items: List<LocalAnnouncementEntity>) {
        clearAll(bucket)
        if (items.isNotEmpty()) {
            upsert(items)
        }
    }
}
