/*
 * Runs a prepared Room query against the attendance DAO's database and turns every result row into
 * a LocalEducatorAttendanceRecordEntity, returned as an ArrayList in the cursor's order. The DAO
 * supplies both the database handle and the converters that turn the stored records text into a
 * Map. The cursor is closed and the statement released in a finally block, whether mapping
 * succeeds or throws.
 */
package com.belsavia.smasapp.data.local;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.Callable;

public final class AttendanceRecordListCallable implements Callable {
    final EducatorAttendanceDao this$0;
    final RoomSQLiteQuery val$_statement;

    public AttendanceRecordListCallable(EducatorAttendanceDao dao, RoomSQLiteQuery statement) {
        this$0 = dao;
        val$_statement = statement;
    }

    @Override
    public final Object call() {
        // The false flag asks DBUtil.query for the cursor as it is, without copying it first.
        Cursor cursor = androidx.room.util.DBUtil.query(EducatorAttendanceDao.getDb(this$0), val$_statement, false);
        ArrayList list;
        try {
            // Column positions are resolved by name once, before any row is read.
            // getColumnIndexOrThrow throws if the query leaves out any of these nine columns, so
            // the query must select all of them.
            int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int ownerAdminUsernameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "ownerAdminUsername");
            int classIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "classId");
            int scheduleIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "scheduleId");
            int attendanceDateIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "attendanceDate");
            int lockedIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "locked");
            int recordsIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "records");
            int indicationColorIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "indicationColor");
            int pendingSyncIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "pendingSync");
            // The list is sized to the row count; a query with no matches returns an empty list,
            // never null.
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                long id = cursor.getLong(idIndex);
                // Each text column is checked with isNull first, so SQL NULL becomes a Java null
                // in the entity.
                String ownerAdminUsername = cursor.isNull(ownerAdminUsernameIndex) ? null : cursor.getString(ownerAdminUsernameIndex);
                String classId = cursor.isNull(classIdIndex) ? null : cursor.getString(classIdIndex);
                String scheduleId = cursor.isNull(scheduleIdIndex) ? null : cursor.getString(scheduleIdIndex);
                String attendanceDate = cursor.isNull(attendanceDateIndex) ? null : cursor.getString(attendanceDateIndex);
                // Booleans are stored as integers: 0 reads as false and any other value, such as
                // 1, reads as true.
                boolean locked = cursor.getInt(lockedIndex) != 0;
                String recordsJson = cursor.isNull(recordsIndex) ? null : cursor.getString(recordsIndex);
                // The records column holds serialized text, which may be null; the DAO's
                // converters turn it into the Map held by the entity.
                Map records = EducatorAttendanceDao.getConverters(this$0).toRecordMap(recordsJson);
                String indicationColor = cursor.isNull(indicationColorIndex) ? null : cursor.getString(indicationColorIndex);
                boolean pendingSync = cursor.getInt(pendingSyncIndex) != 0;
                list.add(new LocalEducatorAttendanceRecordEntity(id, ownerAdminUsername, classId, scheduleId, attendanceDate,
                        locked, records, indicationColor, pendingSync));
            }
        } finally {
            // Closing the cursor and releasing the pooled statement here frees both even when a
            // column lookup or conversion throws.
            cursor.close();
            val$_statement.release();
        }
        return list;
    }
}
