/*
 * Runs a prepared attendance query once and maps each cursor row to a LocalAttendanceRecordEntity,
 * returning them as a list in the query's order. The DAO supplies the database and the converter
 * for the records column. The query passed in is released when the call ends, so each instance
 * serves a single call.
 */
package com.belsavia.smasapp.data.local;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class AttendanceRecordsCallable implements Callable {
    final androidx.room.RoomSQLiteQuery statement;
    final AttendanceRecordDaoImpl dao;

    public AttendanceRecordsCallable(AttendanceRecordDaoImpl attendanceRecordDaoImpl, androidx.room.RoomSQLiteQuery statement) {
        this.dao = attendanceRecordDaoImpl;
        this.statement = statement;
    }

    @Override
    public final Object call() {
        Cursor cursor = androidx.room.util.DBUtil.query(AttendanceRecordDaoImpl.getDb(this.dao), this.statement, false, null);
        try {
            // Indexes are resolved by name once, before the loop; a column missing from the result
            // throws here instead of misreading later rows.
            int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int scheduleNameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "scheduleName");
            int dateKeyIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "dateKey");
            int lockedIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "locked");
            int recordsIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "records");
            int indicationColorIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "indicationColor");
            int updatedAtIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
            // Sized from the row count so the list need not grow while it fills.
            ArrayList results = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                long id = cursor.getLong(idIndex);
                String scheduleName = cursor.isNull(scheduleNameIndex) ? null : cursor.getString(scheduleNameIndex);
                String dateKey = cursor.isNull(dateKeyIndex) ? null : cursor.getString(dateKeyIndex);
                // SQLite stores booleans as integers: 1 becomes true, 0 becomes false, and any
                // other nonzero value also becomes true.
                boolean locked = cursor.getInt(lockedIndex) != 0;
                // The records text passes through the DAO's converter, and a NULL column hands the
                // converter null.
                results.add(new LocalAttendanceRecordEntity(id, scheduleName, dateKey, locked, AttendanceRecordDaoImpl.getLocalDbConverters(this.dao).toStringMap(cursor.isNull(recordsIndex) ? null : cursor.getString(recordsIndex)), cursor.isNull(indicationColorIndex) ? null : cursor.getString(indicationColorIndex), cursor.isNull(updatedAtIndex) ? null : cursor.getString(updatedAtIndex)));
            }
            return results;
        } finally {
            // Closing and releasing run even when mapping throws, which returns the query to
            // Room's pool.
            cursor.close();
            this.statement.release();
        }
    }
}
