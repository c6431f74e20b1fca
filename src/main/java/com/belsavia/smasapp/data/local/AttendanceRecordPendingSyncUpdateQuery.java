/*
 * Supplies the reusable SQL that sets pendingSync to 0 on attendance records for one owner admin,
 * class, schedule and attendance date. Callers bind those four values as placeholders 1 to 4, in
 * that order.
 */
package com.belsavia.smasapp.data.local;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class AttendanceRecordPendingSyncUpdateQuery extends SharedSQLiteStatement {
    final EducatorAttendanceDaoImpl this$0;

    public AttendanceRecordPendingSyncUpdateQuery(EducatorAttendanceDaoImpl this$0, RoomDatabase __db) {
        super(__db);
        this.this$0 = this$0;
    }

    @Override
    public String createQuery() {
        return "\n        UPDATE local_educator_class_attendance_records\n        SET pendingSync = 0\n        WHERE ownerAdminUsername = ?\n          AND classId = ?\n          AND scheduleId = ?\n          AND attendanceDate = ?\n        ";
    }
}
