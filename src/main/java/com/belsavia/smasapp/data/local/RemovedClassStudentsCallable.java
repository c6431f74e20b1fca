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
            int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(c, "id");
            int ownerAdminUsernameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(c, "ownerAdminUsername");
            int classIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(c, "classId");
            // userId is not null-checked; a NULL column reads as 0.
            int userIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(c, "userId");
            int usernameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(c, "username");
            int fullNameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(c, "fullName");
            int emailIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(c, "email");
            int studentIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(c, "studentId");
            int courseIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(c, "course");
            int enrolledAtIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(c, "enrolledAt");
            int statusIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(c, "status");
            int updatedAtIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(c, "updatedAt");
            // Sizing the list from the row count avoids regrowing it, and gives an empty list when
            // no row matches.
            ArrayList arrayList = new ArrayList(c.getCount());
            while (c.moveToNext()) {
                long j = c.getLong(idIndex);
                String string = c.isNull(ownerAdminUsernameIndex) ? null : c.getString(ownerAdminUsernameIndex);
                String string2 = c.isNull(classIdIndex) ? null : c.getString(classIdIndex);
                int i = c.getInt(userIdIndex);
                String string3 = c.isNull(usernameIndex) ? null : c.getString(usernameIndex);
                String string4 = c.isNull(fullNameIndex) ? null : c.getString(fullNameIndex);
                String string5 = c.isNull(emailIndex) ? null : c.getString(emailIndex);
                String string6 = c.isNull(studentIdIndex) ? null : c.getString(studentIdIndex);
                String string7 = c.isNull(courseIndex) ? null : c.getString(courseIndex);
                String string8 = c.isNull(enrolledAtIndex) ? null : c.getString(enrolledAtIndex);
                // Constructor argument order follows column order; status and updatedAt are read
                // inline as the last two arguments.
                arrayList.add(new LocalEducatorRemovedClassStudentEntity(j, string, string2, i, string3, string4, string5, string6, string7, string8, c.isNull(statusIndex) ? null : c.getString(statusIndex), c.isNull(updatedAtIndex) ? null : c.getString(updatedAtIndex)));
            }
            return arrayList;
        } finally {
            // The statement is one-shot and released here, so this callable must not run twice.
            c.close();
            this.$_statement.release();
        }
    }
}
