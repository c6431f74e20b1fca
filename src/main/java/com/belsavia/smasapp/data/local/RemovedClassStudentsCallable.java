package com.belsavia.smasapp.data.local;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Reads removed-student rows into entities, closing the cursor and releasing the statement whether
 * or not mapping succeeds.
 */
public final class RemovedClassStudentsCallable implements Callable {
    final androidx.room.u_2 $_statement;
    final RemovedClassStudentDaoImpl this$0;

    public RemovedClassStudentsCallable(RemovedClassStudentDaoImpl removedClassStudentDaoImpl, androidx.room.u_2 statement) {
        this.this$0 = removedClassStudentDaoImpl;
        this.$_statement = statement;
    }

    @Override
    public final Object call() {
        Cursor c = Y4.X5_2.b(RemovedClassStudentDaoImpl.getDb(this.this$0), this.$_statement, false);
        try {
            int e = Y4.R5_2.b(c, "id");
            int e2 = Y4.R5_2.b(c, "ownerAdminUsername");
            int e3 = Y4.R5_2.b(c, "classId");
            // userId is not null-checked; a NULL column reads as 0.
            int e4 = Y4.R5_2.b(c, "userId");
            int e5 = Y4.R5_2.b(c, "username");
            int e6 = Y4.R5_2.b(c, "fullName");
            int e7 = Y4.R5_2.b(c, "email");
            int e8 = Y4.R5_2.b(c, "studentId");
            int e9 = Y4.R5_2.b(c, "course");
            int e10 = Y4.R5_2.b(c, "enrolledAt");
            int e11 = Y4.R5_2.b(c, "status");
            int e12 = Y4.R5_2.b(c, "updatedAt");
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
            this.$_statement.m();
        }
    }
}
