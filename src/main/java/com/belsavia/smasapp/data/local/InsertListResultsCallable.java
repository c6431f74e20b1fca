/*
 * Inserts a list through LocalResultDaoImpl's insertion adapter inside a single transaction and
 * returns Unit to its coroutine caller.
 */
package com.belsavia.smasapp.data.local;

import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;

public final class InsertListResultsCallable implements Callable {
    final List items;
    final LocalResultDaoImpl dao;

    public InsertListResultsCallable(LocalResultDaoImpl localResultDaoImpl, List list) {
        this.dao = localResultDaoImpl;
        this.items = list;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        LocalResultDaoImpl.getDb(this.dao).beginTransaction();
        try {
            LocalResultDaoImpl.getInsertionAdapter(this.dao).insert(this.items);
            // Reached only when every item was inserted. Otherwise endTransaction rolls back the
            // partial batch, so the list is written all or nothing.
            LocalResultDaoImpl.getDb(this.dao).setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            LocalResultDaoImpl.getDb(this.dao).endTransaction();
        }
    }
}
