/*
 * Supplies the shared SQL that removes the submission rows for one owner, class and task; the
 * parameters bind in that order, 1 to 3.
 */
package com.belsavia.smasapp.data.local;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class DeleteTaskSubmissionRowsStatement extends SharedSQLiteStatement {
    final TaskSubmissionRowDao dao;

    public DeleteTaskSubmissionRowsStatement(TaskSubmissionRowDao taskSubmissionRowDao, RoomDatabase roomDatabase) {
        super(roomDatabase);
        this.dao = taskSubmissionRowDao;
    }

    @Override
    public String createQuery() {
        // All three keys must match, so the delete never touches the rows of another task.
        return "\n        DELETE FROM local_educator_task_submission_rows\n        WHERE ownerAdminUsername = ?\n          AND classId = ?\n          AND taskId = ?\n        ";
    }
}
