/*
 * Runs a prepared Room query on the attendance DAO's database and maps only the first result row,
 * if there is one, to a LocalEducatorAttendanceRecordEntity. With no rows it returns null. Column
 * mapping and the records conversion through the DAO's converters match the list callables, and
 * the cursor and statement are freed in a finally block.
 */
package com.belsavia.smasapp.data.local;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.Map;
import java.util.concurrent.Callable;

public final class SingleAttendanceCallable implements Callable {
    final EducatorAttendanceDao this$0;
    final RoomSQLiteQuery val$_statement;

    public SingleAttendanceCallable(EducatorAttendanceDao dao, RoomSQLiteQuery statement) {
        this$0 = dao;
        val$_statement = statement;
    }

    @Override
    public final Object call() {
        Cursor cursor = androidx.room.util.DBUtil.query(EducatorAttendanceDao.getDb(this$0), val$_statement, false);
        Object record;
        try {
            // Indexes are resolved before the cursor is moved, so a missing column throws even
            // when the query matches zero rows.
            int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int ownerAdminUsernameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "ownerAdminUsername");
            int classIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "classId");
            int scheduleIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "scheduleId");
            int attendanceDateIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "attendanceDate");
            int lockedIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "locked");
            int recordsIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "records");
            int indicationColorIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "indicationColor");
            int pendingSyncIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "pendingSync");
            // Stays null when the cursor is empty, which is how the caller learns that nothing
            // matched.
            record = null;
            // Rows after the first are ignored, so if several rows match, the caller gets only the
            // first in the query's order.
            if (cursor.moveToFirst()) {
                long id = cursor.getLong(idIndex);
                // A text column holding SQL NULL maps to a Java null.
                String ownerAdminUsername = cursor.isNull(ownerAdminUsernameIndex) ? null : cursor.getString(ownerAdminUsernameIndex);
                String classId = cursor.isNull(classIdIndex) ? null : cursor.getString(classIdIndex);
                String scheduleId = cursor.isNull(scheduleIdIndex) ? null : cursor.getString(scheduleIdIndex);
                String attendanceDate = cursor.isNull(attendanceDateIndex) ? null : cursor.getString(attendanceDateIndex);
                // 0 reads as false and any non-zero value, such as 1, reads as true.
                boolean locked = cursor.getInt(lockedIndex) != 0;
                String recordsJson = cursor.isNull(recordsIndex) ? null : cursor.getString(recordsIndex);
                // The stored records text, possibly null, becomes the entity's Map through the
                // DAO's converters.
                Map records = EducatorAttendanceDao.getConverters(this$0).toRecordMap(recordsJson);
                String indicationColor = cursor.isNull(indicationColorIndex) ? null : cursor.getString(indicationColorIndex);
                boolean pendingSync = cursor.getInt(pendingSyncIndex) != 0;
                record = new LocalEducatorAttendanceRecordEntity(id, ownerAdminUsername, classId, scheduleId, attendanceDate,
                        locked, records, indicationColor, pendingSync);
            }
        } finally {
            // Frees the cursor and the pooled statement on every exit path, including a thrown
            // exception.
            cursor.close();
            val$_statement.release();
        }
        return record;
    }
}
