/*
 * Inserts one sync-queue entity through the DAO's insertion adapter inside a transaction and
 * returns Unit.
 */
package com.belsavia.smasapp.data.local;

import kotlin.Unit;

import java.util.concurrent.Callable;

public final class InsertSyncQueueItemCallable implements Callable {
    final SyncQueueDao dao;
    final LocalSyncQueueEntity item;

    public InsertSyncQueueItemCallable(SyncQueueDao syncQueueDao, LocalSyncQueueEntity localSyncQueueEntity) {
        this.dao = syncQueueDao;
        this.item = localSyncQueueEntity;
    }

    @Override
    public Object call() {
        SyncQueueDao.getDb(this.dao).beginTransaction();
        try {
            // The single insert still runs in a transaction, so it commits only once
            // setTransactionSuccessful is reached; an exception leaves the queue as it was.
            SyncQueueDao.getInsertionAdapter(this.dao).insert(this.item);
            SyncQueueDao.getDb(this.dao).setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            SyncQueueDao.getDb(this.dao).endTransaction();
        }
    }
}
