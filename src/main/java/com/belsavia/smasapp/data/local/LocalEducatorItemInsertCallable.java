/*
 * Inserts one student class payload entity through the dao's insertion adapter inside a
 * transaction, returning Unit so Room can run it as a callable.
 */
package com.belsavia.smasapp.data.local;

import kotlin.Unit;

import java.util.concurrent.Callable;

public final class LocalEducatorItemInsertCallable implements Callable<Unit> {
    final LocalStudentClassPayloadDao_Impl dao;
    final LocalStudentClassPayloadEntity item;

    public LocalEducatorItemInsertCallable(LocalStudentClassPayloadDao_Impl dao, LocalStudentClassPayloadEntity item) {
        this.dao = dao;
        this.item = item;
    }

    @Override
    public Unit call() {
        LocalStudentClassPayloadDao_Impl.getDb(this.dao).beginTransaction();
        try {
            LocalStudentClassPayloadDao_Impl.getInsertionAdapter(this.dao).insert(this.item);
            LocalStudentClassPayloadDao_Impl.getDb(this.dao).setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            // endTransaction in finally rolls the insert back whenever setTransactionSuccessful
            // was not reached, for example if the adapter throws.
            LocalStudentClassPayloadDao_Impl.getDb(this.dao).endTransaction();
        }
    }
}
