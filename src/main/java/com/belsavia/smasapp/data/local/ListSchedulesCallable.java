/*
 * Runs a caller-supplied query against the attendance student DAO's database and maps every result
 * row to a LocalAttendanceStudentEntity, returning them in cursor order. Unlike the single-row
 * readers, cleanup sits in one finally block. The cursor is closed and the query released whether
 * the loop finishes or a column lookup throws.
 */
package com.belsavia.smasapp.data.local;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class ListSchedulesCallable implements Callable<List<LocalAttendanceStudentEntity>> {
    // Binds the callable to its DAO and the query to run.
    public ListSchedulesCallable(AttendanceStudentDao attendanceStudentDao, RoomSQLiteQuery roomSQLiteQuery){
        this.dao = attendanceStudentDao;
        this.statement = roomSQLiteQuery;
    }
    /**
     * Once constructed, the query belongs to this callable, and call releases it, so each instance
     * serves a single call.
     */
    final AttendanceStudentDao dao;
    final RoomSQLiteQuery statement;

    @Override
    public final List<LocalAttendanceStudentEntity> call() {
        // Row copying is disabled and no cancellation signal is given, so the cursor is read
        // directly.
        Cursor cursor = androidx.room.util.DBUtil.query(AttendanceStudentDao.getDb(this.dao), this.statement, false, null);
        try {
            int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int scheduleNameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "scheduleName");
            int usernameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "username");
            int fullNameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "fullName");
            int studentIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "studentId");
            int courseIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "course");
            int updatedAtIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
            // The list is sized from the row count up front, and an empty result gives an empty
            // list, never null.
            ArrayList results = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                long id = cursor.getLong(idIndex);
                // Each text column is checked for NULL first so database NULLs stay null in the
                // entity.
                String scheduleName = cursor.isNull(scheduleNameIndex) ? null : cursor.getString(scheduleNameIndex);
                String username = cursor.isNull(usernameIndex) ? null : cursor.getString(usernameIndex);
                String fullName = cursor.isNull(fullNameIndex) ? null : cursor.getString(fullNameIndex);
                String studentId = cursor.isNull(studentIdIndex) ? null : cursor.getString(studentIdIndex);
                String course = cursor.isNull(courseIndex) ? null : cursor.getString(courseIndex);
                String updatedAt = cursor.isNull(updatedAtIndex) ? null : cursor.getString(updatedAtIndex);
                results.add(new LocalAttendanceStudentEntity(id, scheduleName, username, fullName, studentId, course, updatedAt));
            }
            return results;
        } finally {
            cursor.close();
            this.statement.release();
        }
    }
}

// Callable that returns the cached attendance student rows matched by the query.
