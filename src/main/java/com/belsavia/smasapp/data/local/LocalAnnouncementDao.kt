/*
 * Room access for cached announcements that are split by a bucket string. Reads return one bucket,
 * newest first. replaceAll clears a bucket and inserts the new list inside one transaction, so the
 * clear and the insert commit together.
 */
package com.belsavia.smasapp.data.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

@Dao
interface LocalAnnouncementDao {
    /**
     * Newest first by the numeric remoteId.
     */
    @Query("SELECT * FROM local_announcements WHERE bucket = :bucket ORDER BY remoteId DESC")
    suspend fun getAll(bucket: String): List<LocalAnnouncementEntity>

    /**
     * REPLACE means a row whose primary key already exists is removed and written again instead of
     * failing the insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsert(items: List<LocalAnnouncementEntity>)

    @Query("DELETE FROM local_announcements WHERE bucket = :bucket")
    suspend fun clearAll(bucket: String)

    /**
     * A prefix match: the % wildcard is added here, so callers pass the bare prefix.
     */
    @Query("DELETE FROM local_announcements WHERE bucket LIKE :bucketPrefix || '%'")
    suspend fun clearAllByBucketPrefix(bucketPrefix: String)

    @Transaction
    suspend fun replaceAll(bucket: String, items: List<LocalAnnouncementEntity>) {
        clearAll(bucket)
        // An empty list just leaves the bucket empty; the guard skips calling upsert with nothing
        // to write.
        if (items.isNotEmpty()) {
            upsert(items)
        }
    }
}
