package com.belsavia.smasapp.data.local;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Maps every row of the attendance schedule query to LocalEducatorClassAttendanceScheduleEntity,
 * in cursor order.
 */
public final class ScheduleRowsQueryCallable implements Callable {
    final androidx.room.RoomSQLiteQuery statement;
    final AttendanceScheduleDao_Impl dao;

    public ScheduleRowsQueryCallable(AttendanceScheduleDao_Impl attendanceScheduleDao_Impl, androidx.room.RoomSQLiteQuery statement) {
        this.dao = attendanceScheduleDao_Impl;
        this.statement = statement;
    }

    @Override
    public final Object call() {
        Cursor query = androidx.room.util.DBUtil.query(AttendanceScheduleDao_Impl.getDb(this.dao), this.statement, false, null);
        try {
            // Columns are looked up by name, so the query's column order does not matter. A column
            // that is missing makes the lookup fail.
            int idColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "id");
            int ownerAdminUsernameColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "ownerAdminUsername");
            int classIdColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "classId");
            int scheduleIdColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "scheduleId");
            int classNameColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "className");
            int subjectColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "subject");
            int dayOfWeekColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "dayOfWeek");
            int startTimeColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "startTime");
            int endTimeColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "endTime");
            int meetingTypeColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "meetingType");
            int roomColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "room");
            int statusColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "status");
            int labelColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "label");
            // The list is presized to the row count. An empty result returns an empty list, not
            // null.
            ArrayList<LocalEducatorClassAttendanceScheduleEntity> arrayList = new ArrayList<>(query.getCount());
            while (true) {
                // label is reset to null for each row, so a NULL label never carries over a value
                // from the previous row.
                String label = null;
                if (!query.moveToNext()) {
                    break;
                }
                long id = query.getLong(idColumn);
                // Each NULL column maps to a null field rather than an empty string.
                String ownerAdminUsername = query.isNull(ownerAdminUsernameColumn) ? null : query.getString(ownerAdminUsernameColumn);
                String classId = query.isNull(classIdColumn) ? null : query.getString(classIdColumn);
                String scheduleId = query.isNull(scheduleIdColumn) ? null : query.getString(scheduleIdColumn);
                String className = query.isNull(classNameColumn) ? null : query.getString(classNameColumn);
                String subject = query.isNull(subjectColumn) ? null : query.getString(subjectColumn);
                String dayOfWeek = query.isNull(dayOfWeekColumn) ? null : query.getString(dayOfWeekColumn);
                String startTime = query.isNull(startTimeColumn) ? null : query.getString(startTimeColumn);
                String endTime = query.isNull(endTimeColumn) ? null : query.getString(endTimeColumn);
                String meetingType = query.isNull(meetingTypeColumn) ? null : query.getString(meetingTypeColumn);
                String room = query.isNull(roomColumn) ? null : query.getString(roomColumn);
                String status = query.isNull(statusColumn) ? null : query.getString(statusColumn);
                if (!query.isNull(labelColumn)) {
                    label = query.getString(labelColumn);
                }
                arrayList.add(new LocalEducatorClassAttendanceScheduleEntity(id, ownerAdminUsername, classId, scheduleId, className, subject, dayOfWeek, startTime, endTime, meetingType, room, status, label));
            }
            return arrayList;
        } finally {
            // The cursor is closed and the statement released even if mapping throws.
            query.close();
            this.statement.release();
        }
    }
}
