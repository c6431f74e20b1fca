package com.belsavia.smasapp.data.local;

import kotlin.Unit;

import java.util.concurrent.Callable;

/**
 * Inserts one student class payload row inside its own transaction.
 */
public final class LocalEducatorItemInsertCallable implements Callable<Unit> {
    final LocalStudentClassPayloadDao_Impl this$0;
    final LocalStudentClassPayloadEntity val$item;

    public LocalEducatorItemInsertCallable(LocalStudentClassPayloadDao_Impl this$0, LocalStudentClassPayloadEntity val$item) {
        this.this$0 = this$0;
        this.val$item = val$item;
    }

    @Override
    public Unit call() {
        // The transaction wraps only this one insert and commits only if the insert returns
        // normally.
        LocalStudentClassPayloadDao_Impl.getDb(this.this$0).beginTransaction();
        try {
            LocalStudentClassPayloadDao_Impl.getInsertionAdapter(this.this$0).insert(this.val$item);
            LocalStudentClassPayloadDao_Impl.getDb(this.this$0).setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            LocalStudentClassPayloadDao_Impl.getDb(this.this$0).endTransaction();
        }
    }
}
