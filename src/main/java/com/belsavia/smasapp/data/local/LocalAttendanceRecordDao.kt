/*
 * Room access for cached attendance records keyed by schedule name. replaceByScheduleName deletes
 * a schedule's rows and writes the fresh list inside one transaction.
 */
package com.belsavia.smasapp.data.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

@Dao
interface LocalAttendanceRecordDao {
    /**
     * A null updated_at is compared as an empty string. Rows that tie on that key are ordered by
     * id, highest first.
     */
    @Query("SELECT * FROM local_attendance_cache WHERE schedule_name = :scheduleName ORDER BY COALESCE(updated_at, '') DESC, id DESC")
    suspend fun getByScheduleName(scheduleName: String): List<LocalAttendanceRecordEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsert(items: List<LocalAttendanceRecordEntity>)

    @Query("DELETE FROM local_attendance_cache WHERE schedule_name = :scheduleName")
    suspend fun clearByScheduleName(scheduleName: String)

    @Transaction
    suspend fun replaceByScheduleName(
        scheduleName: String,
        items: List<LocalAttendanceRecordEntity>,
    ) {
        clearByScheduleName(scheduleName)
        if (items.isNotEmpty()) {
            upsert(items)
        }
    }
}
