/*
 * Inserts a list through ClassDaoImpl's LocalClassPostEntity insertion adapter inside one
 * transaction and returns Unit.
 */
package com.belsavia.smasapp.data.local;

import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;

public final class InsertListTransactionCallable implements Callable {
    final List items;
    final ClassDaoImpl dao;

    public InsertListTransactionCallable(ClassDaoImpl classDaoImpl, List list) {
        this.dao = classDaoImpl;
        this.items = list;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        ClassDaoImpl.getDb(this.dao).beginTransaction();
        try {
            ClassDaoImpl.getInsertionAdapterOfLocalClassPostEntity(this.dao).insert(this.items);
            // Set only after the whole list is inserted. An exception midway means endTransaction
            // rolls back everything from this list.
            ClassDaoImpl.getDb(this.dao).setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            ClassDaoImpl.getDb(this.dao).endTransaction();
        }
    }
}
