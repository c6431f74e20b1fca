package com.belsavia.smasapp.data.local;

import android.database.Cursor;

import java.util.concurrent.Callable;

public final class TaskSubmissionQueryCallable implements Callable {
    final TaskSubmissionSummaryDaoImpl this$0;
    final androidx.room.u_2 val$_statement;

    public TaskSubmissionQueryCallable(TaskSubmissionSummaryDaoImpl taskSubmissionSummaryDaoImpl, androidx.room.u_2 statement) {
        this.this$0 = taskSubmissionSummaryDaoImpl;
        this.val$_statement = statement;
    }

    @Override
    public final Object call() {
        // Returns the first row as one summary entity, or null when no row matches.
        androidx.room.q_2 database = TaskSubmissionSummaryDaoImpl.getDb(this.this$0);
        androidx.room.u_2 query = this.val$_statement;
        Cursor cursor = Y4.X5_2.b(database, query, false);
        try {
            // Column indexes are looked up by name, so the select list order is free to change.
            int idColumn = Y4.R5_2.b(cursor, "id");
            int ownerAdminUsernameColumn = Y4.R5_2.b(cursor, "ownerAdminUsername");
            int classIdColumn = Y4.R5_2.b(cursor, "classId");
            int taskIdColumn = Y4.R5_2.b(cursor, "taskId");
            int assignedColumn = Y4.R5_2.b(cursor, "assigned");
            int submittedColumn = Y4.R5_2.b(cursor, "submitted");
            int lateColumn = Y4.R5_2.b(cursor, "late");
            int gradedColumn = Y4.R5_2.b(cursor, "graded");
            int missingColumn = Y4.R5_2.b(cursor, "missing");
            LocalEducatorTaskSubmissionSummaryEntity localEducatorTaskSubmissionSummaryEntity = null;
            // Stays null when the taskId column is NULL, matching the other nullable text fields.
            String taskId = null;
            // Only the first row is read; any further matching rows are ignored.
            if (cursor.moveToFirst()) {
                long id = cursor.getLong(idColumn);
                String ownerAdminUsername = cursor.isNull(ownerAdminUsernameColumn) ? null : cursor.getString(ownerAdminUsernameColumn);
                String classId = cursor.isNull(classIdColumn) ? null : cursor.getString(classIdColumn);
                if (!cursor.isNull(taskIdColumn)) {
                    taskId = cursor.getString(taskIdColumn);
                }
                // The five counts are read as ints without null checks, so NULL counts become 0;
                // their order must follow the constructor.
                localEducatorTaskSubmissionSummaryEntity = new LocalEducatorTaskSubmissionSummaryEntity(id, ownerAdminUsername, classId, taskId, cursor.getInt(assignedColumn), cursor.getInt(submittedColumn), cursor.getInt(lateColumn), cursor.getInt(gradedColumn), cursor.getInt(missingColumn));
            }
            // Null here means no matching row, not an error.
            return localEducatorTaskSubmissionSummaryEntity;
        } finally {
            // Cursor and query are released on every path, including when mapping throws.
            cursor.close();
            query.m();
        }
    }
}
