/*
 * Runs one prepared SELECT on local_educator_class_tasks and maps every result row to a
 * LocalEducatorClassTaskEntity, returning them in cursor order as an ArrayList. No transaction is
 * opened because a single query is read. The statement is released when the call ends, so an
 * instance serves one call.
 */
package com.belsavia.smasapp.data.local;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class ClassTaskQueryCallable implements Callable {
    /**
     * DAO whose database the query runs against.
     */
    final ClassTaskDaoImpl dao;

    /**
     * Arguments are already bound when this callable receives the query.
     */
    final RoomSQLiteQuery statement;

    public ClassTaskQueryCallable(ClassTaskDaoImpl dao, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = dao;
        statement = roomSQLiteQuery;
    }

    @Override
    public final Object call() {
        // false asks Room not to copy the cursor into memory; each row is visited once.
        Cursor info = androidx.room.util.DBUtil.query(ClassTaskDaoImpl.getDb(dao), statement, false);
        try {
            // The 28 indexes are looked up by name once, before the loop. getColumnIndexOrThrow
            // throws if a column is missing, so a schema that drifts from the entity fails fast
            // instead of reading wrong columns.
            int columnIndexOrThrow = androidx.room.util.CursorUtil.getColumnIndexOrThrow(info, "id");
            int columnIndexOrThrow2 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(info, "ownerAdminUsername");
            int columnIndexOrThrow3 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(info, "classId");
            int columnIndexOrThrow4 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(info, "taskId");
            int columnIndexOrThrow5 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(info, "authorUserId");
            int columnIndexOrThrow6 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(info, "title");
            int columnIndexOrThrow7 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(info, "taskType");
            int columnIndexOrThrow8 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(info, "instructions");
            int columnIndexOrThrow9 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(info, "dueAt");
            int columnIndexOrThrow10 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(info, "maxPoints");
            int columnIndexOrThrow11 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(info, "gradebookSeason");
            int columnIndexOrThrow12 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(info, "gradebookGroup");
            int columnIndexOrThrow13 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(info, "gradebookAssessmentId");
            int columnIndexOrThrow14 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(info, "allowSubmission");
            int columnIndexOrThrow15 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(info, "allowLateSubmission");
            int columnIndexOrThrow16 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(info, "allowResubmit");
            int columnIndexOrThrow17 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(info, "submissionType");
            int columnIndexOrThrow18 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(info, "publishStatus");
            int columnIndexOrThrow19 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(info, "publishedAt");
            int columnIndexOrThrow20 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(info, "referenceLink");
            int columnIndexOrThrow21 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(info, "status");
            int columnIndexOrThrow22 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(info, "createdAt");
            int columnIndexOrThrow23 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(info, "updatedAt");
            int columnIndexOrThrow24 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(info, "assignedCount");
            int columnIndexOrThrow25 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(info, "submittedCount");
            int columnIndexOrThrow26 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(info, "lateCount");
            int columnIndexOrThrow27 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(info, "gradedCount");
            int columnIndexOrThrow28 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(info, "missingCount");
            // Sized to the row count; no rows yields an empty list, never null.
            ArrayList arrayList = new ArrayList(info.getCount());
            // The cursor starts before the first row, so moveToNext visits every row exactly once.
            while (info.moveToNext()) {
                // Text columns stay null when NULL. maxPoints becomes a nullable Double and
                // gradebookAssessmentId a nullable Integer, so a NULL there reaches the entity as
                // null rather than 0. authorUserId and the five count columns are plain ints. The
                // three allow columns are stored as integers and become booleans by a non-zero
                // test: a stored 1 gives true and 0 gives false.
                arrayList.add(new LocalEducatorClassTaskEntity(info.getLong(columnIndexOrThrow), info.isNull(columnIndexOrThrow2) ? null : info.getString(columnIndexOrThrow2), info.isNull(columnIndexOrThrow3) ? null : info.getString(columnIndexOrThrow3), info.isNull(columnIndexOrThrow4) ? null : info.getString(columnIndexOrThrow4), info.getInt(columnIndexOrThrow5), info.isNull(columnIndexOrThrow6) ? null : info.getString(columnIndexOrThrow6), info.isNull(columnIndexOrThrow7) ? null : info.getString(columnIndexOrThrow7), info.isNull(columnIndexOrThrow8) ? null : info.getString(columnIndexOrThrow8), info.isNull(columnIndexOrThrow9) ? null : info.getString(columnIndexOrThrow9), info.isNull(columnIndexOrThrow10) ? null : Double.valueOf(info.getDouble(columnIndexOrThrow10)), info.isNull(columnIndexOrThrow11) ? null : info.getString(columnIndexOrThrow11), info.isNull(columnIndexOrThrow12) ? null : info.getString(columnIndexOrThrow12), info.isNull(columnIndexOrThrow13) ? null : Integer.valueOf(info.getInt(columnIndexOrThrow13)), info.getInt(columnIndexOrThrow14) != 0, info.getInt(columnIndexOrThrow15) != 0, info.getInt(columnIndexOrThrow16) != 0, info.isNull(columnIndexOrThrow17) ? null : info.getString(columnIndexOrThrow17), info.isNull(columnIndexOrThrow18) ? null : info.getString(columnIndexOrThrow18), info.isNull(columnIndexOrThrow19) ? null : info.getString(columnIndexOrThrow19), info.isNull(columnIndexOrThrow20) ? null : info.getString(columnIndexOrThrow20), info.isNull(columnIndexOrThrow21) ? null : info.getString(columnIndexOrThrow21), info.isNull(columnIndexOrThrow22) ? null : info.getString(columnIndexOrThrow22), info.isNull(columnIndexOrThrow23) ? null : info.getString(columnIndexOrThrow23), info.getInt(columnIndexOrThrow24), info.getInt(columnIndexOrThrow25), info.getInt(columnIndexOrThrow26), info.getInt(columnIndexOrThrow27), info.getInt(columnIndexOrThrow28)));
            }
            return arrayList;
        } finally {
            // Close and release happen even when mapping throws, so a failed read leaves no open
            // cursor and the query goes back to Room's pool.
            info.close();
            statement.release();
        }
    }
}
