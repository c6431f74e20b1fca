/*
 * Inserts one sync-state entity through the DAO's insertion adapter inside a transaction, so a
 * failed insert is rolled back, and returns Unit to the coroutine caller that runs it.
 */
package com.belsavia.smasapp.data.local;

import java.util.concurrent.Callable;


public final class SyncStateInsertCallable implements Callable {
    final SyncStateDao_Impl dao;
    final LocalSyncStateEntity item;

    public SyncStateInsertCallable(SyncStateDao_Impl dao, LocalSyncStateEntity item) {
        this.dao = dao;
        this.item = item;
    }

    @Override
    public final Object call() {
        SyncStateDao_Impl.getDatabase(dao).beginTransaction();
        try {
            SyncStateDao_Impl.getInsertionAdapter(dao).insert(item);
            SyncStateDao_Impl.getDatabase(dao).setTransactionSuccessful();
        } finally {
            SyncStateDao_Impl.getDatabase(dao).endTransaction();
        }
        return kotlin.Unit.INSTANCE;
    }
}
