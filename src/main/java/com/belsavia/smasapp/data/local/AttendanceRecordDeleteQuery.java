/*
 * Supplies the reusable SQL that deletes attendance records matching one owner admin, class,
 * schedule and attendance date. Callers bind those four values as placeholders 1 to 4, in that
 * order.
 */
package com.belsavia.smasapp.data.local;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class AttendanceRecordDeleteQuery extends SharedSQLiteStatement {
    final EducatorAttendanceDaoImpl this$0;

    public AttendanceRecordDeleteQuery(EducatorAttendanceDaoImpl this$0, RoomDatabase __db) {
        super(__db);
        this.this$0 = this$0;
    }

    @Override
    public String createQuery() {
        return "\n        DELETE FROM local_educator_class_attendance_records\n        WHERE ownerAdminUsername = ?\n          AND classId = ?\n          AND scheduleId = ?\n          AND attendanceDate = ?\n        ";
    }
}
