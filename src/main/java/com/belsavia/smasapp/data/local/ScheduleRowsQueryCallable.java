/*
 * Turns the rows of a caller-supplied query into LocalEducatorClassAttendanceScheduleEntity
 * objects for the attendance schedule DAO. The query must return all thirteen named columns, which
 * are resolved to indexes once. Each row is then copied field by field, and the cursor and pooled
 * query are freed when the pass ends.
 */
package com.belsavia.smasapp.data.local;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class ScheduleRowsQueryCallable implements Callable {
    /**
     * The query is borrowed from Room's pool and released in call, so this callable runs at most
     * once.
     */
    final androidx.room.RoomSQLiteQuery statement;
    final AttendanceScheduleDao_Impl dao;

    public ScheduleRowsQueryCallable(AttendanceScheduleDao_Impl attendanceScheduleDao_Impl, androidx.room.RoomSQLiteQuery statement) {
        this.dao = attendanceScheduleDao_Impl;
        this.statement = statement;
    }

    @Override
    public final Object call() {
        // Passing false for maybeCopy means the raw cursor is iterated directly, and no
        // cancellation signal is passed.
        Cursor cursor = androidx.room.util.DBUtil.query(AttendanceScheduleDao_Impl.getDb(this.dao), this.statement, false, null);
        try {
            // getColumnIndexOrThrow throws if the query omits any of these columns, so a SELECT
            // listing fewer columns fails before any row is read.
            int idColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int ownerAdminUsernameColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "ownerAdminUsername");
            int classIdColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "classId");
            int scheduleIdColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "scheduleId");
            int classNameColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "className");
            int subjectColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "subject");
            int dayOfWeekColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "dayOfWeek");
            int startTimeColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "startTime");
            int endTimeColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "endTime");
            int meetingTypeColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "meetingType");
            int roomColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "room");
            int statusColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "status");
            int labelColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "label");
            ArrayList<LocalEducatorClassAttendanceScheduleEntity> results = new ArrayList<>(cursor.getCount());
            while (true) {
                // label is reset to null at the top of each pass, so a NULL label in one row never
                // carries over the value read for the row before.
                String label = null;
                // moveToNext returns false after the last row, which ends the loop; with three
                // rows it succeeds three times, and with none the method returns an empty list.
                if (!cursor.moveToNext()) {
                    break;
                }
                // id is read as a primitive long with no null check, while every text column maps
                // SQL NULL to a Java null.
                long id = cursor.getLong(idColumn);
                String ownerAdminUsername = cursor.isNull(ownerAdminUsernameColumn) ? null : cursor.getString(ownerAdminUsernameColumn);
                String classId = cursor.isNull(classIdColumn) ? null : cursor.getString(classIdColumn);
                String scheduleId = cursor.isNull(scheduleIdColumn) ? null : cursor.getString(scheduleIdColumn);
                String className = cursor.isNull(classNameColumn) ? null : cursor.getString(classNameColumn);
                String subject = cursor.isNull(subjectColumn) ? null : cursor.getString(subjectColumn);
                String dayOfWeek = cursor.isNull(dayOfWeekColumn) ? null : cursor.getString(dayOfWeekColumn);
                String startTime = cursor.isNull(startTimeColumn) ? null : cursor.getString(startTimeColumn);
                String endTime = cursor.isNull(endTimeColumn) ? null : cursor.getString(endTimeColumn);
                String meetingType = cursor.isNull(meetingTypeColumn) ? null : cursor.getString(meetingTypeColumn);
                String room = cursor.isNull(roomColumn) ? null : cursor.getString(roomColumn);
                String status = cursor.isNull(statusColumn) ? null : cursor.getString(statusColumn);
                if (!cursor.isNull(labelColumn)) {
                    label = cursor.getString(labelColumn);
                }
                // The arguments are positional and most are Strings, so they must follow the
                // entity constructor's order exactly or fields swap without a compile error.
                results.add(new LocalEducatorClassAttendanceScheduleEntity(id, ownerAdminUsername, classId, scheduleId, className, subject, dayOfWeek, startTime, endTime, meetingType, room, status, label));
            }
            return results;
        } finally {
            // This runs even when a row read throws, so the cursor is closed and the query
            // returned to Room's pool on every path.
            cursor.close();
            this.statement.release();
        }
    }
}
