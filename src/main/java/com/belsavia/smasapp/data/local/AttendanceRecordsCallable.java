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
            int e = androidx.room.util.CursorUtil.getColumnIndexOrThrow(c, "id");
            int e2 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(c, "scheduleName");
            int e3 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(c, "dateKey");
            int e4 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(c, "locked");
            int e5 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(c, "records");
            int e6 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(c, "indicationColor");
            int e7 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(c, "updatedAt");
            ArrayList arrayList = new ArrayList(c.getCount());
            while (c.moveToNext()) {
                long j = c.getLong(e);
                String string = c.isNull(e2) ? null : c.getString(e2);
                String string2 = c.isNull(e3) ? null : c.getString(e3);
                // SQLite has no boolean type; any nonzero integer reads as locked.
                boolean z = c.getInt(e4) != 0;
                // The records column holds JSON, and a null column is passed to the converter as
                // null.
                arrayList.add(new LocalAttendanceRecordEntity(j, string, string2, z, AttendanceRecordDaoImpl.getLocalDbConverters(this.dao).toStringMap(c.isNull(e5) ? null : c.getString(e5)), c.isNull(e6) ? null : c.getString(e6), c.isNull(e7) ? null : c.getString(e7)));
            }
            return arrayList;
        } finally {
            // The cursor closes and the statement is released even when mapping throws.
            c.close();
            this.$_statement.release();
        }
    }
}
