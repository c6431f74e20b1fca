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
            int columnIndexOrThrow = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "id");
            int columnIndexOrThrow2 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "scheduleName");
            int columnIndexOrThrow3 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "username");
            int columnIndexOrThrow4 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "fullName");
            int columnIndexOrThrow5 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "studentId");
            int columnIndexOrThrow6 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "course");
            int columnIndexOrThrow7 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "updatedAt");
            // Sized from the cursor count; an empty result gives an empty list, never null.
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                // A NULL id reads back as 0 through getLong.
                long j = query.getLong(columnIndexOrThrow);
                String string = query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2);
                String string2 = query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3);
                String string3 = query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4);
                String string4 = query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5);
                String string5 = query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6);
                String string6 = query.isNull(columnIndexOrThrow7) ? null : query.getString(columnIndexOrThrow7);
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
