/*
 * Supplies the reusable SQL that deletes the grade draft for one owner admin, task and submission.
 * Callers bind those three values as placeholders 1 to 3; binding NULL matches no rows.
 */
package com.belsavia.smasapp.data.local;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class TaskGradeDraftDeleteQuery extends SharedSQLiteStatement {
    final EducatorTaskGradeDraftDao dao;

    public TaskGradeDraftDeleteQuery(EducatorTaskGradeDraftDao dao, RoomDatabase __db) {
        super(__db);
        this.dao = dao;
    }

    @Override
    public String createQuery() {
        return "\n        DELETE FROM local_educator_task_grade_drafts\n        WHERE ownerAdminUsername = ?\n          AND taskId = ?\n          AND submissionId = ?\n        ";
    }
}
