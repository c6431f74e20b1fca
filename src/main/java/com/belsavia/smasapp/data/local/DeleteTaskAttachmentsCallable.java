/*
 * Deletes rows through the shared delete statement of a TaskSubmissionRowDao, matching the owner,
 * class and task values captured at construction. call binds the three values and runs the delete
 * inside a transaction on the DAO's database, then returns Unit. The statement goes back to the
 * DAO whether or not the delete succeeds.
 */
package com.belsavia.smasapp.data.local;

import java.util.concurrent.Callable;

public final class DeleteTaskAttachmentsCallable implements Callable {
    final String $classId;
    final String $ownerAdminUsername;
    final String $taskId;
    final TaskSubmissionRowDao this$0;

    public DeleteTaskAttachmentsCallable(TaskSubmissionRowDao taskSubmissionRowDao, String ownerAdminUsername, String classId, String taskId) {
        this.this$0 = taskSubmissionRowDao;
        this.$ownerAdminUsername = ownerAdminUsername;
        this.$classId = classId;
        this.$taskId = taskId;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // acquire borrows the DAO's shared compiled statement. The outer finally returns it so the
        // next acquire can reuse it, even when the delete throws.
        androidx.sqlite.db.SupportSQLiteStatement statement = TaskSubmissionRowDao.access$getDeleteStatement(this.this$0).acquire();
        String ownerAdminUsername = this.$ownerAdminUsername;
        // Parameters 1 to 3 are owner, class and task, in that order. A null value is bound as SQL
        // NULL rather than as a string.
        if (ownerAdminUsername == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, ownerAdminUsername);
        }
        String classId = this.$classId;
        if (classId == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, classId);
        }
        String taskId = this.$taskId;
        if (taskId == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, taskId);
        }
        try {
            TaskSubmissionRowDao.access$getDb(this.this$0).beginTransaction();
            try {
                statement.executeUpdateDelete();
                // The transaction commits only when this line is reached. If executeUpdateDelete
                // throws, this line is skipped and endTransaction rolls the delete back.
                TaskSubmissionRowDao.access$getDb(this.this$0).setTransactionSuccessful();
                return kotlin.Unit.INSTANCE;
            } finally {
                TaskSubmissionRowDao.access$getDb(this.this$0).endTransaction();
            }
        } finally {
            TaskSubmissionRowDao.access$getDeleteStatement(this.this$0).release(statement);
        }
    }
}
