package com.belsavia.smasapp.data.local;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Maps every row of the attendance schedule query to LocalEducatorClassAttendanceScheduleEntity,
 * in cursor order.
 */
public final class ScheduleRowsQueryCallable implements Callable {
    final androidx.room.u_2 val$_statement;
    final AttendanceScheduleDao_Impl this$0;

    public ScheduleRowsQueryCallable(AttendanceScheduleDao_Impl attendanceScheduleDao_Impl, androidx.room.u_2 statement) {
        this.this$0 = attendanceScheduleDao_Impl;
        this.val$_statement = statement;
    }

    @Override
    public final Object call() {
        Cursor query = Y4.X5_2.b(AttendanceScheduleDao_Impl.getDatabase(this.this$0), this.val$_statement, false);
        try {
            // Columns are looked up by name, so the query's column order does not matter. A column
            // that is missing makes the lookup fail.
            int idColumn = Y4.R5_2.b(query, "id");
            int ownerAdminUsernameColumn = Y4.R5_2.b(query, "ownerAdminUsername");
            int classIdColumn = Y4.R5_2.b(query, "classId");
            int scheduleIdColumn = Y4.R5_2.b(query, "scheduleId");
            int classNameColumn = Y4.R5_2.b(query, "className");
            int subjectColumn = Y4.R5_2.b(query, "subject");
            int dayOfWeekColumn = Y4.R5_2.b(query, "dayOfWeek");
            int startTimeColumn = Y4.R5_2.b(query, "startTime");
            int endTimeColumn = Y4.R5_2.b(query, "endTime");
            int meetingTypeColumn = Y4.R5_2.b(query, "meetingType");
            int roomColumn = Y4.R5_2.b(query, "room");
            int statusColumn = Y4.R5_2.b(query, "status");
            int labelColumn = Y4.R5_2.b(query, "label");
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
            this.val$_statement.m();
        }
    }
}
