package com.belsavia.smasapp.data.local;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Reads removed-student rows into entities, closing the cursor and releasing the statement whether
 * or not mapping succeeds.
 */
public final class RemovedClassStudentsCallable implements Callable {
    final androidx.room.RoomSQLiteQuery $_statement;
    final RemovedClassStudentDaoImpl dao;

    public RemovedClassStudentsCallable(RemovedClassStudentDaoImpl removedClassStudentDaoImpl, androidx.room.RoomSQLiteQuery statement) {
        this.dao = removedClassStudentDaoImpl;
        this.$_statement = statement;
    }

    @Override
    public final Object call() {
        Cursor c = androidx.room.util.DBUtil.query(RemovedClassStudentDaoImpl.getDb(this.dao), this.$_statement, false, null);
        try {
            int e = androidx.room.util.CursorUtil.getColumnIndexOrThrow(c, "id");
            int e2 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(c, "ownerAdminUsername");
            int e3 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(c, "classId");
            // userId is not null-checked; a NULL column reads as 0.
            int e4 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(c, "userId");
            int e5 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(c, "username");
            int e6 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(c, "fullName");
            int e7 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(c, "email");
            int e8 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(c, "studentId");
            int e9 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(c, "course");
            int e10 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(c, "enrolledAt");
            int e11 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(c, "status");
            int e12 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(c, "updatedAt");
            // Sizing the list from the row count avoids regrowing it, and gives an empty list when
            // no row matches.
            ArrayList arrayList = new ArrayList(c.getCount());
            while (c.moveToNext()) {
                long j = c.getLong(e);
                String string = c.isNull(e2) ? null : c.getString(e2);
                String string2 = c.isNull(e3) ? null : c.getString(e3);
                int i = c.getInt(e4);
                String string3 = c.isNull(e5) ? null : c.getString(e5);
                String string4 = c.isNull(e6) ? null : c.getString(e6);
                String string5 = c.isNull(e7) ? null : c.getString(e7);
                String string6 = c.isNull(e8) ? null : c.getString(e8);
                String string7 = c.isNull(e9) ? null : c.getString(e9);
                String string8 = c.isNull(e10) ? null : c.getString(e10);
                // Constructor argument order follows column order; status and updatedAt are read
                // inline as the last two arguments.
                arrayList.add(new LocalEducatorRemovedClassStudentEntity(j, string, string2, i, string3, string4, string5, string6, string7, string8, c.isNull(e11) ? null : c.getString(e11), c.isNull(e12) ? null : c.getString(e12)));
            }
            return arrayList;
        } finally {
            // The statement is one-shot and released here, so this callable must not run twice.
            c.close();
            this.$_statement.release();
        }
    }
}
