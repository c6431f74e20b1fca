/*
 * Inserts a list through ClassDaoImpl's LocalClassPostMediaEntity insertion adapter inside one
 * transaction and returns Unit.
 */
package com.belsavia.smasapp.data.local;

import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;

public final class InsertListAltTransactionCallable implements Callable {
    final List items;
    final ClassDaoImpl dao;

    public InsertListAltTransactionCallable(ClassDaoImpl classDaoImpl, List list) {
        this.dao = classDaoImpl;
        this.items = list;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        ClassDaoImpl.getDb(this.dao).beginTransaction();
        try {
            ClassDaoImpl.getInsertionAdapterOfLocalClassPostMediaEntity(this.dao).insert(this.items);
            // Commits only if the adapter inserted the entire list. Any exception skips this line,
            // and endTransaction rolls the batch back.
            ClassDaoImpl.getDb(this.dao).setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            ClassDaoImpl.getDb(this.dao).endTransaction();
        }
    }
}
