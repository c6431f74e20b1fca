package com.belsavia.smasapp.data.local;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * Removes every student stored under one schedule name.
 */
public final class AttendanceStudentDeleteQuery extends SharedSQLiteStatement {
    final AttendanceStudentDao this$0;

    public AttendanceStudentDeleteQuery(AttendanceStudentDao this$0, RoomDatabase __db) {
        super(__db);
        this.this$0 = this$0;
    }

    @Override
    public String createQuery() {
        // A NULL scheduleName never matches, so it deletes nothing.
        return "DELETE FROM local_attendance_students WHERE scheduleName = ?";
    }
}
