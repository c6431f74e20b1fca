/*
 * Deletes the rows for one owner and class through the DAO's shared prepared statement, inside a
 * transaction, and returns Unit.
 */
package com.belsavia.smasapp.data.local;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

import java.util.concurrent.Callable;

public final class DeleteByOwnerAndClassCallable3 implements Callable {
    final TaskAttachmentDao dao;
    final String ownerAdminUsername;
    final String classId;

    public DeleteByOwnerAndClassCallable3(TaskAttachmentDao taskAttachmentDao, String ownerAdminUsername, String classId) {
        this.dao = taskAttachmentDao;
        this.ownerAdminUsername = ownerAdminUsername;
        this.classId = classId;
    }

    @Override
    public Object call() {
        // The statement is borrowed from the DAO and is given back in the outer finally.
        SupportSQLiteStatement statement = TaskAttachmentDao.getDeleteForClassStatement(this.dao).acquire();
        // bindString rejects null, so a null value goes through bindNull instead.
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
        try {
            TaskAttachmentDao.getDb(this.dao).beginTransaction();
            try {
                // If the delete throws, setTransactionSuccessful is skipped and endTransaction
                // rolls the delete back.
                statement.executeUpdateDelete();
                TaskAttachmentDao.getDb(this.dao).setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                TaskAttachmentDao.getDb(this.dao).endTransaction();
            }
        } finally {
            // Release comes after endTransaction, so the statement is never returned to the pool
            // while it is still in use.
            TaskAttachmentDao.getDeleteForClassStatement(this.dao).release(statement);
        }
    }
}
