package com.belsavia.smasapp.data.local;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Returns the cached attendance student rows matched by the query, in cursor order.
 */
public final class ListSchedulesCallable implements Callable<List<LocalAttendanceStudentEntity>> {
    // Binds the callable to its DAO and the query to run.
    public ListSchedulesCallable(AttendanceStudentDao attendanceStudentDao, RoomSQLiteQuery roomSQLiteQuery){
        this.dao = attendanceStudentDao;
        this.statement = roomSQLiteQuery;
    }
    final AttendanceStudentDao dao;
    final RoomSQLiteQuery statement;

    @Override
    public final List<LocalAttendanceStudentEntity> call() {
        Cursor query = androidx.room.util.DBUtil.query(AttendanceStudentDao.getDb(this.dao), this.statement, false, null);
        try {
            // Column indexes are looked up by name once, before the row loop.
            int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "id");
            int scheduleNameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "scheduleName");
            int usernameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "username");
            int fullNameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "fullName");
            int studentIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "studentId");
            int courseIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "course");
            int updatedAtIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "updatedAt");
            // Sized from the cursor count; an empty result gives an empty list, never null.
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                // A NULL id reads back as 0 through getLong.
                long j = query.getLong(idIndex);
                String string = query.isNull(scheduleNameIndex) ? null : query.getString(scheduleNameIndex);
                String string2 = query.isNull(usernameIndex) ? null : query.getString(usernameIndex);
                String string3 = query.isNull(fullNameIndex) ? null : query.getString(fullNameIndex);
                String string4 = query.isNull(studentIdIndex) ? null : query.getString(studentIdIndex);
                String string5 = query.isNull(courseIndex) ? null : query.getString(courseIndex);
                String string6 = query.isNull(updatedAtIndex) ? null : query.getString(updatedAtIndex);
                arrayList.add(new LocalAttendanceStudentEntity(j, string, string2, string3, string4, string5, string6));
            }
            return arrayList;
        } finally {
            // The cursor is closed and the query released whether mapping succeeds or throws.
            query.close();
            this.statement.release();
        }
    }
}

// Callable that returns the cached attendance student rows matched by the query.
