package com.belsavia.smasapp.data.local;

import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;

/**
 * Inserts a list through the post insert adapter inside one transaction, so either every item is
 * written or none is.
 */
public final class InsertListTransactionCallable implements Callable {
    final List $items;
    final ClassDaoImpl this$0;

    public InsertListTransactionCallable(ClassDaoImpl classDaoImpl, List list) {
        this.this$0 = classDaoImpl;
        this.$items = list;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        ClassDaoImpl.getDb(this.this$0).beginTransaction();
        try {
            ClassDaoImpl.getInsertionAdapterOfLocalClassPostEntity(this.this$0).insert(this.$items);
            // Without this mark, endTransaction rolls back, so an exception from insert leaves the
            // table untouched.
            ClassDaoImpl.getDb(this.this$0).setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            ClassDaoImpl.getDb(this.this$0).endTransaction();
        }
    }
}
