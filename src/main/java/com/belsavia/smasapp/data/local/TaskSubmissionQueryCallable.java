/*
 * Runs a prepared query on the task submission summary DAO's database and returns the first row as
 * a LocalEducatorTaskSubmissionSummaryEntity, or null when no row comes back.
 */
package com.belsavia.smasapp.data.local;

import android.database.Cursor;

import java.util.concurrent.Callable;

public final class TaskSubmissionQueryCallable implements Callable {
    final TaskSubmissionSummaryDaoImpl this$0;
    final androidx.room.RoomSQLiteQuery val$_statement;

    public TaskSubmissionQueryCallable(TaskSubmissionSummaryDaoImpl taskSubmissionSummaryDaoImpl, androidx.room.RoomSQLiteQuery statement) {
        this.this$0 = taskSubmissionSummaryDaoImpl;
        this.val$_statement = statement;
    }

    @Override
    public final Object call() {
        androidx.room.RoomDatabase database = TaskSubmissionSummaryDaoImpl.getDb(this.this$0);
        androidx.room.RoomSQLiteQuery query = this.val$_statement;
        Cursor cursor = androidx.room.util.DBUtil.query(database, query, false, null);
        try {
            // All nine columns must be in the result, or the lookup throws
            // IllegalArgumentException.
            int idColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int ownerAdminUsernameColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "ownerAdminUsername");
            int classIdColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "classId");
            int taskIdColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "taskId");
            int assignedColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "assigned");
            int submittedColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "submitted");
            int lateColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "late");
            int gradedColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "graded");
            int missingColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "missing");
            // Stays null unless a row exists, and that null is the no-match result callers
            // receive.
            LocalEducatorTaskSubmissionSummaryEntity localEducatorTaskSubmissionSummaryEntity = null;
            String taskId = null;
            // Only the first row is read; any further rows are ignored.
            if (cursor.moveToFirst()) {
                long id = cursor.getLong(idColumn);
                String ownerAdminUsername = cursor.isNull(ownerAdminUsernameColumn) ? null : cursor.getString(ownerAdminUsernameColumn);
                String classId = cursor.isNull(classIdColumn) ? null : cursor.getString(classIdColumn);
                // taskId is filled only for a non-NULL value; otherwise it keeps its initial null.
                if (!cursor.isNull(taskIdColumn)) {
                    taskId = cursor.getString(taskIdColumn);
                }
                // The five counts are read as ints in the order assigned, submitted, late, graded,
                // missing, which is the order of the constructor's parameters after taskId.
                localEducatorTaskSubmissionSummaryEntity = new LocalEducatorTaskSubmissionSummaryEntity(id, ownerAdminUsername, classId, taskId, cursor.getInt(assignedColumn), cursor.getInt(submittedColumn), cursor.getInt(lateColumn), cursor.getInt(gradedColumn), cursor.getInt(missingColumn));
            }
            return localEducatorTaskSubmissionSummaryEntity;
        } finally {
            // Closing the cursor and releasing the pooled query run even when mapping throws, so
            // one instance serves one call.
            cursor.close();
            query.release();
        }
    }
}
