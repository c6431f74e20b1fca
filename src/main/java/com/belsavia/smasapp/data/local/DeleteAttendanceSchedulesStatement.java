/*
 * Supplies the SQL for a reusable Room delete statement that removes every attendance-schedule row
 * for one owner and class; callers bind ownerAdminUsername at index 1 and classId at index 2.
 */
package com.belsavia.smasapp.data.local;

public final class DeleteAttendanceSchedulesStatement extends androidx.room.SharedSQLiteStatement {
    final AttendanceScheduleDao_Impl dao;

    public DeleteAttendanceSchedulesStatement(AttendanceScheduleDao_Impl dao, androidx.room.RoomDatabase database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public final String createQuery() {
        return "\n        DELETE FROM local_educator_class_attendance_schedules\n        WHERE ownerAdminUsername = ?\n          AND classId = ?\n        ";
    }
}
