/*
 * Runs the shared statement from getPreparedStmtOfDeleteDraft for one owner, task and submission
 * inside a write transaction and completes with Unit. The three keys bind to positions 1, 2 and 3
 * in that order, each as SQL NULL when the field is null. The statement is acquired once per call
 * and released in the outer finally, so it returns to the DAO for reuse whether or not the update
 * succeeds.
 */
package com.belsavia.smasapp.data.local;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

// Runs the DAO's shared statement for one owner, task and submission inside a transaction.
public final class DeleteTaskSubmissionCallable implements Callable {
    // Receives adapter-level access to the DAO internals.
    public DeleteTaskSubmissionCallable(
            EducatorTaskGradeDraftDao educatorTaskGradeDraftDao,
            String ownerAdminUsername,
            String taskId,
            String submissionId
    ) {
        this.dao = educatorTaskGradeDraftDao;
        this.ownerAdminUsername = ownerAdminUsername;
        this.taskId = taskId;
        this.submissionId = submissionId;
    }

    // The DAO instance exposing the delete query and database state.
    final EducatorTaskGradeDraftDao dao;
    final String ownerAdminUsername;
    final String taskId;
    final String submissionId;

    @Override
    public final Object call() {
        final SupportSQLiteStatement statement =
                EducatorTaskGradeDraftDao.getPreparedStmtOfDeleteDraft(this.dao).acquire();
        String ownerAdminUsername = this.ownerAdminUsername;
        if (ownerAdminUsername == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, ownerAdminUsername);
        }
        String taskId = this.taskId;
        if (taskId == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, taskId);
        }
        String submissionId = this.submissionId;
        if (submissionId == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, submissionId);
        }

        // Begin, mark successful, end: if executeUpdateDelete throws, setTransactionSuccessful is
        // skipped and endTransaction discards the change, and the exception then still passes
        // through the release block.
        try {
            EducatorTaskGradeDraftDao.getDb(this.dao).beginTransaction();
            try {
                statement.executeUpdateDelete();
                EducatorTaskGradeDraftDao.getDb(this.dao).setTransactionSuccessful();
            } finally {
                EducatorTaskGradeDraftDao.getDb(this.dao).endTransaction();
            }
        } finally {
            EducatorTaskGradeDraftDao.getPreparedStmtOfDeleteDraft(this.dao).release(statement);
        }

        return Unit.INSTANCE;
    }
}
