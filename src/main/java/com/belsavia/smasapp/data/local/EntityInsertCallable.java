/*
 * Stores one LocalResultDetailEntity through the DAO's insertion adapter inside its own
 * transaction, committing only if the insert returns without throwing.
 */
package com.belsavia.smasapp.data.local;

import kotlin.Unit;

import java.util.concurrent.Callable;

public final class EntityInsertCallable implements Callable {
    final LocalResultDetailDao_Impl dao;

    final LocalResultDetailEntity item;

    public EntityInsertCallable(LocalResultDetailDao_Impl localResultDetailDao_Impl, LocalResultDetailEntity localResultDetailEntity) {
        dao = localResultDetailDao_Impl;
        item = localResultDetailEntity;
    }

    @Override
    public final Object call() {
        LocalResultDetailDao_Impl.getDb(dao).beginTransaction();
        try {
            LocalResultDetailDao_Impl.getInsertionAdapter(dao).insert(item);
            LocalResultDetailDao_Impl.getDb(dao).setTransactionSuccessful();
        } finally {
            LocalResultDetailDao_Impl.getDb(dao).endTransaction();
        }
        // The result is Kotlin's Unit, since the insert produces no value for the caller.
        return Unit.INSTANCE;
    }
}
