/*
 * Deletes every educator class row tied to one owner and returns Unit. It borrows
 * EducatorClassDao's shared delete statement, binds the owner, and runs the delete inside a
 * database transaction. EducatorClassDao.deleteForOwner builds one of these and passes it to
 * Room's coroutine executor.
 */
package com.belsavia.smasapp.data.local;

import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;

import java.util.concurrent.Callable;

public final class DeleteEducatorClassesByOwnerCallable implements Callable {
    final String ownerAdminUsername;
    final EducatorClassDao dao;

    public DeleteEducatorClassesByOwnerCallable(EducatorClassDao educatorClassDao, String ownerAdminUsername) {
        this.dao = educatorClassDao;
        this.ownerAdminUsername = ownerAdminUsername;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // acquire lends out the DAO's single compiled statement. The outer finally must hand it
        // back even if the delete throws; otherwise later acquires have to compile a fresh
        // statement.
        SupportSQLiteStatement statementAcquire = EducatorClassDao.access$getDeleteStatement(this.dao).acquire();
        // A null owner is bound as SQL NULL, so parameter 1 is always filled before execution.
        if (this.ownerAdminUsername == null) {
            statementAcquire.bindNull(1);
        } else {
            statementAcquire.bindString(1, this.ownerAdminUsername);
        }
        try {
            EducatorClassDao.access$getDb(this.dao).beginTransaction();
            try {
                statementAcquire.executeUpdateDelete();
                // Success is marked only after the delete returns normally. An exception skips
                // this line, and endTransaction then rolls the delete back.
                EducatorClassDao.access$getDb(this.dao).setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                EducatorClassDao.access$getDb(this.dao).endTransaction();
            }
        } finally {
            EducatorClassDao.access$getDeleteStatement(this.dao).release(statementAcquire);
        }
    }
}
