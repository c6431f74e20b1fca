/*
 * Deletes one sync-queue entry by id through the DAO's shared statement, inside a transaction, and
 * returns Unit once the transaction commits.
 */
package com.belsavia.smasapp.data.local;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

import java.util.concurrent.Callable;

public final class DeleteSyncQueueByIdCallable implements Callable {
    final SyncQueueDao dao;
    final long id;

    public DeleteSyncQueueByIdCallable(SyncQueueDao syncQueueDao, long id) {
        this.dao = syncQueueDao;
        this.id = id;
    }

    @Override
    public Object call() {
        SupportSQLiteStatement statement = SyncQueueDao.getDeleteByIdStatement(this.dao).acquire();
        // The id is a primitive long, so unlike the string keys it needs no null branch.
        statement.bindLong(1, this.id);
        try {
            SyncQueueDao.getDb(this.dao).beginTransaction();
            try {
                statement.executeUpdateDelete();
                SyncQueueDao.getDb(this.dao).setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                // Without the success mark, endTransaction rolls back, so a failed delete leaves
                // the queue unchanged.
                SyncQueueDao.getDb(this.dao).endTransaction();
            }
        } finally {
            SyncQueueDao.getDeleteByIdStatement(this.dao).release(statement);
        }
    }
}
