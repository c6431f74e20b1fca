package com.belsavia.smasapp.data.local;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Maps each attendance row to an entity; the statement is freed after reading, so one instance
 * serves one query only.
 */
public final class AttendanceRecordsCallable implements Callable {
    final androidx.room.RoomSQLiteQuery $_statement;
    final AttendanceRecordDaoImpl dao;

    public AttendanceRecordsCallable(AttendanceRecordDaoImpl attendanceRecordDaoImpl, androidx.room.RoomSQLiteQuery statement) {
        this.dao = attendanceRecordDaoImpl;
        this.$_statement = statement;
    }

    @Override
    public final Object call() {
        Cursor c = androidx.room.util.DBUtil.query(AttendanceRecordDaoImpl.getDb(this.dao), this.$_statement, false, null);
        try {
            // Columns are found by name, so the result order of SELECT * does not matter.
            int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(c, "id");
            int scheduleNameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(c, "scheduleName");
            int dateKeyIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(c, "dateKey");
            int lockedIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(c, "locked");
            int recordsIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(c, "records");
            int indicationColorIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(c, "indicationColor");
            int updatedAtIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(c, "updatedAt");
            ArrayList arrayList = new ArrayList(c.getCount());
            while (c.moveToNext()) {
                long j = c.getLong(idIndex);
                String string = c.isNull(scheduleNameIndex) ? null : c.getString(scheduleNameIndex);
                String string2 = c.isNull(dateKeyIndex) ? null : c.getString(dateKeyIndex);
                // SQLite has no boolean type; any nonzero integer reads as locked.
                boolean z = c.getInt(lockedIndex) != 0;
                // The records column holds JSON, and a null column is passed to the converter as
                // null.
                arrayList.add(new LocalAttendanceRecordEntity(j, string, string2, z, AttendanceRecordDaoImpl.getLocalDbConverters(this.dao).toStringMap(c.isNull(recordsIndex) ? null : c.getString(recordsIndex)), c.isNull(indicationColorIndex) ? null : c.getString(indicationColorIndex), c.isNull(updatedAtIndex) ? null : c.getString(updatedAtIndex)));
            }
            return arrayList;
        } finally {
            // The cursor closes and the statement is released even when mapping throws.
            c.close();
            this.$_statement.release();
        }
    }
}
