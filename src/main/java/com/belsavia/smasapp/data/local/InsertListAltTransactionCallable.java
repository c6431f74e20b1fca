package com.belsavia.smasapp.data.local;

import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;

/**
 * Same as the list insert above, but uses the post media adapter; the whole list is written in one
 * transaction.
 */
public final class InsertListAltTransactionCallable implements Callable {
    final List $items;
    final ClassDaoImpl this$0;

    public InsertListAltTransactionCallable(ClassDaoImpl classDaoImpl, List list) {
        this.this$0 = classDaoImpl;
        this.$items = list;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        ClassDaoImpl.getDb(this.this$0).beginTransaction();
        try {
            ClassDaoImpl.getInsertionAdapterOfLocalClassPostMediaEntity(this.this$0).insert(this.$items);
            // Only a successful insert reaches this line; an exception skips it and endTransaction
            // rolls back.
            ClassDaoImpl.getDb(this.this$0).setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            ClassDaoImpl.getDb(this.this$0).endTransaction();
        }
    }
}
