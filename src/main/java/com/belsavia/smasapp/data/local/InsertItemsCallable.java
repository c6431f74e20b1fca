/*
 * Inserts a batch of notification entities through the DAO's insertion adapter inside one
 * transaction and returns Unit.
 */
package com.belsavia.smasapp.data.local;

import java.util.List;
import java.util.concurrent.Callable;

public final class InsertItemsCallable implements Callable {
    final List items;
    final LocalNotificationDaoImpl dao;

    public InsertItemsCallable(LocalNotificationDaoImpl localNotificationDaoImpl, List list) {
        this.dao = localNotificationDaoImpl;
        this.items = list;
    }

    @Override
    public final Object call() {
        LocalNotificationDaoImpl.getDb(this.dao).beginTransaction();
        try {
            // If any item fails, setTransactionSuccessful is skipped and ending the transaction
            // discards the whole batch, not just the failing item.
            LocalNotificationDaoImpl.getInsertionAdapter(this.dao).insert(this.items);
            LocalNotificationDaoImpl.getDb(this.dao).setTransactionSuccessful();
            return kotlin.Unit.INSTANCE;
        } finally {
            LocalNotificationDaoImpl.getDb(this.dao).endTransaction();
        }
    }
}
