package com.belsavia.smasapp.data.local;

import kotlin.Unit;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Inserts a whole list of student class payload rows as one transaction.
 */
public final class NotificationsInsertListCallable implements Callable<Unit> {
    final LocalStudentClassPayloadDao_Impl this$0;
    final List val$items;

    public NotificationsInsertListCallable(LocalStudentClassPayloadDao_Impl this$0, List val$items) {
        this.this$0 = this$0;
        this.val$items = val$items;
    }

    @Override
    public Unit call() {
        // A single transaction means a failure partway through leaves none of the list stored.
        LocalStudentClassPayloadDao_Impl.getDb(this.this$0).beginTransaction();
        try {
            LocalStudentClassPayloadDao_Impl.getInsertionAdapter(this.this$0).insert(this.val$items);
            LocalStudentClassPayloadDao_Impl.getDb(this.this$0).setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            // Runs even when the insert throws; without setTransactionSuccessful having been
            // called, ending the transaction rolls it back.
            LocalStudentClassPayloadDao_Impl.getDb(this.this$0).endTransaction();
        }
    }
}
