package com.belsavia.smasapp.data.local;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Inserts the whole list in one transaction, so either every notification is written or none is.
 */
public final class InsertItemsCallable implements Callable {
    final List $items;
    final LocalNotificationDaoImpl this$0;

    public InsertItemsCallable(LocalNotificationDaoImpl localNotificationDaoImpl, List list) {
        this.this$0 = localNotificationDaoImpl;
        this.$items = list;
    }

    @Override
    public final Object call() {
        LocalNotificationDaoImpl.getDb(this.this$0).beginTransaction();
        try {
            // Nothing is written for an empty list, but the transaction still commits.
            LocalNotificationDaoImpl.getInsertionAdapter(this.this$0).insert(this.$items);
            LocalNotificationDaoImpl.getDb(this.this$0).setTransactionSuccessful();
            return kotlin.Unit.INSTANCE;
        } finally {
            LocalNotificationDaoImpl.getDb(this.this$0).endTransaction();
        }
    }
}
