/*
 * Runs the attachment DAO's delete-for-task statement for one owner, class and task inside a
 * transaction, returning Unit. The three values are bound to placeholders 1, 2 and 3 in that
 * order, each as NULL when it is null, so this order must match the statement's SQL. The statement
 * is acquired from the DAO's shared statement and released back to it. Release sits in the
 * outermost finally, so it happens whether the delete succeeds or throws.
 */
package com.belsavia.smasapp.data.local;


import androidx.sqlite.db.SupportSQLiteStatement;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DeleteForClassCallable implements Callable<Unit> {
    final /* synthetic */ String classId;
    final /* synthetic */ String ownerAdminUsername;
    final /* synthetic */ String taskId;
    final /* synthetic */ TaskSubmissionAttachmentDaoImpl dao;

    public DeleteForClassCallable(TaskSubmissionAttachmentDaoImpl taskSubmissionAttachmentDaoImpl, String ownerAdminUsername, String classId, String taskId) {
        this.dao = taskSubmissionAttachmentDaoImpl;
        this.ownerAdminUsername = ownerAdminUsername;
        this.classId = classId;
        this.taskId = taskId;
    }

    @Override
    public Unit call() {
        SupportSQLiteStatement statement = TaskSubmissionAttachmentDaoImpl.getDeleteForTaskStatement(this.dao).acquire();
        if (this.ownerAdminUsername == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, this.ownerAdminUsername);
        }
        if (this.classId == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, this.classId);
        }
        if (this.taskId == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, this.taskId);
        }
        try {
            TaskSubmissionAttachmentDaoImpl.getDb(this.dao).beginTransaction();
            try {
                // If this call throws, setTransactionSuccessful is never reached and
                // endTransaction discards the delete.
                statement.executeUpdateDelete();
                TaskSubmissionAttachmentDaoImpl.getDb(this.dao).setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                TaskSubmissionAttachmentDaoImpl.getDb(this.dao).endTransaction();
            }
        } finally {
            TaskSubmissionAttachmentDaoImpl.getDeleteForTaskStatement(this.dao).release(statement);
        }
    }
}
