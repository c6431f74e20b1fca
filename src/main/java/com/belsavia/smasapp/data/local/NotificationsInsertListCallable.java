/*
 * Inserts a list of entities through the student class payload dao's insertion adapter inside one
 * transaction, returning Unit so Room can run it as a callable. A throw from any insert leaves the
 * transaction unmarked, so endTransaction rolls back the whole batch.
 */
package com.belsavia.smasapp.data.local;

import kotlin.Unit;

import java.util.List;
import java.util.concurrent.Callable;

public final class NotificationsInsertListCallable implements Callable<Unit> {
    final LocalStudentClassPayloadDao_Impl dao;
    final List items;

    public NotificationsInsertListCallable(LocalStudentClassPayloadDao_Impl dao, List items) {
        this.dao = dao;
        this.items = items;
    }

    @Override
    public Unit call() {
        LocalStudentClassPayloadDao_Impl.getDb(this.dao).beginTransaction();
        try {
            LocalStudentClassPayloadDao_Impl.getInsertionAdapter(this.dao).insert(this.items);
            LocalStudentClassPayloadDao_Impl.getDb(this.dao).setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            LocalStudentClassPayloadDao_Impl.getDb(this.dao).endTransaction();
        }
    }
}
