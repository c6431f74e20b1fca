/*
 * Room DAO that caches attendance students per schedule name. Reads return one schedule's rows
 * sorted by fullName. replaceByScheduleName deletes that schedule's rows and then inserts the new
 * list, both in one transaction, so other schedules' rows are untouched.
 */
package com.belsavia.smasapp.data.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

@Dao
interface LocalAttendanceStudentDao {

    @Query("SELECT * FROM local_attendance_students WHERE scheduleName = :scheduleName ORDER BY fullName ASC")
    suspend fun getByScheduleName(scheduleName: String): List<LocalAttendanceStudentEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsert(items: List<LocalAttendanceStudentEntity>)

    @Query("DELETE FROM local_attendance_students WHERE scheduleName = :scheduleName")
    suspend fun clearByScheduleName(scheduleName: String)

    @Transaction
    suspend fun replaceByScheduleName(
        scheduleName: String,
        items: List<LocalAttendanceStudentEntity>
    ) {
        clearByScheduleName(scheduleName)
        // An empty list leaves the schedule with no rows; the insert is skipped because there is
        // nothing to write.
        if (items.isNotEmpty()) {
            upsert(items)
        }
    }
}
