/*
 * Supplies the reusable SQL that deletes every cached attendance-student row whose scheduleName
 * equals the one bound placeholder.
 */
package com.belsavia.smasapp.data.local;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class AttendanceStudentDeleteQuery extends SharedSQLiteStatement {
    final AttendanceStudentDao dao;

    public AttendanceStudentDeleteQuery(AttendanceStudentDao dao, RoomDatabase __db) {
        super(__db);
        this.dao = dao;
    }

    @Override
    public String createQuery() {
        // Because the match uses =, binding NULL matches no rows.
        return "DELETE FROM local_attendance_students WHERE scheduleName = ?";
    }
}
