/*
 * Stores local notifications through Room, reads them newest first, and lets the whole set be
 * swapped in one transaction.
 */
package com.belsavia.smasapp.data.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

@Dao
interface LocalNotificationDao {
    /**
     * Rows with equal createdAt values are ordered by higher id first, so the order stays stable.
     */
    @Query("SELECT * FROM local_notifications ORDER BY createdAt DESC, id DESC")
    suspend fun getAll(): List<LocalNotificationEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsert(items: List<LocalNotificationEntity>)

    @Query("DELETE FROM local_notifications")
    suspend fun clearAll()

    @Transaction
    suspend fun replaceAll(items: List<LocalNotificationEntity>) {
        clearAll()
        // An empty list just leaves the table cleared.
        if (items.isNotEmpty()) {
            upsert(items)
        }
    }
}
