package com.belsavia.smasapp.data.local;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import app.encoders.CursorColumnIndexer;
import app.encoders.CursorQueryUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Reads every task row of one query result into a list of LocalEducatorClassTaskEntity, in the
 * order the query returns them.
 */
public final class ClassTaskQueryCallable implements Callable {
    final ClassTaskDaoImpl dao;

    final RoomSQLiteQuery statement;

    public ClassTaskQueryCallable(ClassTaskDaoImpl dao, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = dao;
        statement = roomSQLiteQuery;
    }

    @Override
    public final Object call() {
        // The false argument leaves the query outside a transaction, since only this one table is
        // read.
        Cursor info = CursorQueryUtil.query(ClassTaskDaoImpl.getDb(dao), statement, false);
        try {
            // Each index lookup throws if the column is missing, so a schema change that drops or
            // renames a column fails here and not during row mapping.
            int columnIndexOrThrow = CursorColumnIndexer.indexOf(info, "id");
            int columnIndexOrThrow2 = CursorColumnIndexer.indexOf(info, "ownerAdminUsername");
            int columnIndexOrThrow3 = CursorColumnIndexer.indexOf(info, "classId");
            int columnIndexOrThrow4 = CursorColumnIndexer.indexOf(info, "taskId");
            int columnIndexOrThrow5 = CursorColumnIndexer.indexOf(info, "authorUserId");
            int columnIndexOrThrow6 = CursorColumnIndexer.indexOf(info, "title");
            int columnIndexOrThrow7 = CursorColumnIndexer.indexOf(info, "taskType");
            int columnIndexOrThrow8 = CursorColumnIndexer.indexOf(info, "instructions");
            int columnIndexOrThrow9 = CursorColumnIndexer.indexOf(info, "dueAt");
            int columnIndexOrThrow10 = CursorColumnIndexer.indexOf(info, "maxPoints");
            int columnIndexOrThrow11 = CursorColumnIndexer.indexOf(info, "gradebookSeason");
            int columnIndexOrThrow12 = CursorColumnIndexer.indexOf(info, "gradebookGroup");
            int columnIndexOrThrow13 = CursorColumnIndexer.indexOf(info, "gradebookAssessmentId");
            int columnIndexOrThrow14 = CursorColumnIndexer.indexOf(info, "allowSubmission");
            int columnIndexOrThrow15 = CursorColumnIndexer.indexOf(info, "allowLateSubmission");
            int columnIndexOrThrow16 = CursorColumnIndexer.indexOf(info, "allowResubmit");
            int columnIndexOrThrow17 = CursorColumnIndexer.indexOf(info, "submissionType");
            int columnIndexOrThrow18 = CursorColumnIndexer.indexOf(info, "publishStatus");
            int columnIndexOrThrow19 = CursorColumnIndexer.indexOf(info, "publishedAt");
            int columnIndexOrThrow20 = CursorColumnIndexer.indexOf(info, "referenceLink");
            int columnIndexOrThrow21 = CursorColumnIndexer.indexOf(info, "status");
            int columnIndexOrThrow22 = CursorColumnIndexer.indexOf(info, "createdAt");
            int columnIndexOrThrow23 = CursorColumnIndexer.indexOf(info, "updatedAt");
            int columnIndexOrThrow24 = CursorColumnIndexer.indexOf(info, "assignedCount");
            int columnIndexOrThrow25 = CursorColumnIndexer.indexOf(info, "submittedCount");
            int columnIndexOrThrow26 = CursorColumnIndexer.indexOf(info, "lateCount");
            int columnIndexOrThrow27 = CursorColumnIndexer.indexOf(info, "gradedCount");
            int columnIndexOrThrow28 = CursorColumnIndexer.indexOf(info, "missingCount");
            // Sized from the cursor count so the list does not grow while rows are added; an empty
            // result returns an empty list, never null.
            ArrayList arrayList = new ArrayList(info.getCount());
            while (info.moveToNext()) {
                // Nullable text and number columns are checked with isNull first, because getInt
                // and getDouble return 0 for SQL NULL; the three allow flags are stored as 0 or 1
                // and any nonzero value reads as true.
                arrayList.add(new LocalEducatorClassTaskEntity(info.getLong(columnIndexOrThrow), info.isNull(columnIndexOrThrow2) ? null : info.getString(columnIndexOrThrow2), info.isNull(columnIndexOrThrow3) ? null : info.getString(columnIndexOrThrow3), info.isNull(columnIndexOrThrow4) ? null : info.getString(columnIndexOrThrow4), info.getInt(columnIndexOrThrow5), info.isNull(columnIndexOrThrow6) ? null : info.getString(columnIndexOrThrow6), info.isNull(columnIndexOrThrow7) ? null : info.getString(columnIndexOrThrow7), info.isNull(columnIndexOrThrow8) ? null : info.getString(columnIndexOrThrow8), info.isNull(columnIndexOrThrow9) ? null : info.getString(columnIndexOrThrow9), info.isNull(columnIndexOrThrow10) ? null : Double.valueOf(info.getDouble(columnIndexOrThrow10)), info.isNull(columnIndexOrThrow11) ? null : info.getString(columnIndexOrThrow11), info.isNull(columnIndexOrThrow12) ? null : info.getString(columnIndexOrThrow12), info.isNull(columnIndexOrThrow13) ? null : Integer.valueOf(info.getInt(columnIndexOrThrow13)), info.getInt(columnIndexOrThrow14) != 0, info.getInt(columnIndexOrThrow15) != 0, info.getInt(columnIndexOrThrow16) != 0, info.isNull(columnIndexOrThrow17) ? null : info.getString(columnIndexOrThrow17), info.isNull(columnIndexOrThrow18) ? null : info.getString(columnIndexOrThrow18), info.isNull(columnIndexOrThrow19) ? null : info.getString(columnIndexOrThrow19), info.isNull(columnIndexOrThrow20) ? null : info.getString(columnIndexOrThrow20), info.isNull(columnIndexOrThrow21) ? null : info.getString(columnIndexOrThrow21), info.isNull(columnIndexOrThrow22) ? null : info.getString(columnIndexOrThrow22), info.isNull(columnIndexOrThrow23) ? null : info.getString(columnIndexOrThrow23), info.getInt(columnIndexOrThrow24), info.getInt(columnIndexOrThrow25), info.getInt(columnIndexOrThrow26), info.getInt(columnIndexOrThrow27), info.getInt(columnIndexOrThrow28)));
            }
            return arrayList;
        } finally {
            // The cursor is closed and the statement released even when mapping throws; release
            // hands the pooled query back, so the statement must not be used after this.
            info.close();
            statement.release();
        }
    }
}
