/*
 * Room DAO for attendance records that are identified by owner, class, schedule and date together.
 * A record with pendingSync equal to 1 waits for upload. getPendingForOwner lists those records,
 * and markSynced sets the flag to 0 for one record once it has been sent.
 */
package com.belsavia.smasapp.data.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface LocalEducatorClassAttendanceRecordDao {
    /**
     * REPLACE removes a row that clashes on a key and inserts the new one, so saving again
     * overwrites instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(item: LocalEducatorClassAttendanceRecordEntity)

    @Query(
        "SELECT * FROM educator_attendance_records WHERE ownerAdminUsername = :ownerAdminUsername AND classId = :classId AND scheduleId = :scheduleId AND attendanceDate = :attendanceDate LIMIT 1"
    )
    /**
     * Returns null when no row matches all four values; LIMIT 1 returns at most one row.
     */
    suspend fun getRecord(
        ownerAdminUsername: String,
        classId: String,
        scheduleId: String,
        attendanceDate: String
    ): LocalEducatorClassAttendanceRecordEntity?

    @Query(
        "SELECT * FROM educator_attendance_records WHERE ownerAdminUsername = :ownerAdminUsername AND classId = :classId AND scheduleId = :scheduleId"
    )
    /**
     * Returns every date recorded for one class schedule, or an empty list if there are none.
     */
    suspend fun getForClassSchedule(
        ownerAdminUsername: String,
        classId: String,
        scheduleId: String
    ): List<LocalEducatorClassAttendanceRecordEntity>

    @Query(
        "SELECT * FROM educator_attendance_records WHERE pendingSync = 1 AND ownerAdminUsername = :ownerAdminUsername"
    )
    /**
     * Only rows whose pendingSync equals 1 are returned, limited to one owner.
     */
    suspend fun getPendingForOwner(ownerAdminUsername: String): List<LocalEducatorClassAttendanceRecordEntity>

    @Query(
        "UPDATE educator_attendance_records SET pendingSync = 0 WHERE ownerAdminUsername = :ownerAdminUsername AND classId = :classId AND scheduleId = :scheduleId AND attendanceDate = :attendanceDate"
    )
    /**
     * Has no effect when no row matches; calling it before the upload succeeds drops the record
     * from the pending list.
     */
    suspend fun markSynced(
        ownerAdminUsername: String,
        classId: String,
        scheduleId: String,
        attendanceDate: String
    )

    @Query(
        "DELETE FROM educator_attendance_records WHERE ownerAdminUsername = :ownerAdminUsername AND classId = :classId AND scheduleId = :scheduleId AND attendanceDate = :attendanceDate"
    )
    /**
     * Deletes by the same four values, and does nothing if no row matches.
     */
    suspend fun deleteRecord(
        ownerAdminUsername: String,
        classId: String,
        scheduleId: String,
        attendanceDate: String
    )
}
