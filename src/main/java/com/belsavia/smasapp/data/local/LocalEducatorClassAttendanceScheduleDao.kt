/*
 * Room DAO for attendance schedule rows, scoped by owner and class. Reads return one class's rows.
 * replaceForClass deletes that class's rows and inserts the new list inside one transaction, so
 * the delete and the insert commit together.
 */
package com.belsavia.smasapp.data.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

@Dao
interface LocalEducatorClassAttendanceScheduleDao {
    /**
     * startTime is a String, so rows sort as text, not as times, and id breaks ties between equal
     * start times.
     */
    @Query("SELECT * FROM local_educator_class_attendance_schedules WHERE ownerAdminUsername = :ownerAdminUsername AND classId = :classId ORDER BY startTime ASC, id ASC")
    suspend fun getForClass(ownerAdminUsername: String, classId: String): List<LocalEducatorClassAttendanceScheduleEntity>

    @Query("DELETE FROM local_educator_class_attendance_schedules WHERE ownerAdminUsername = :ownerAdminUsername AND classId = :classId")
    suspend fun deleteForClass(ownerAdminUsername: String, classId: String)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(items: List<LocalEducatorClassAttendanceScheduleEntity>)

    @Transaction
    suspend fun replaceForClass(ownerAdminUsername: String, classId: String, items: List<LocalEducatorClassAttendanceScheduleEntity>) {
        deleteForClass(ownerAdminUsername, classId)
        if (items.isNotEmpty()) {
            insertAll(items)
        }
    }
}
