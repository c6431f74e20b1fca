/*
 * Inserts one LocalQuizDetailEntity through LocalQuizDetailDaoImpl's insertion adapter inside a
 * transaction, then returns Unit. If the insert throws, setTransactionSuccessful is never reached,
 * so endTransaction rolls back and the exception reaches the caller.
 */
package com.belsavia.smasapp.data.local;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class InsertQuizDetailCallable implements Callable<Unit> {
    final /* synthetic */ LocalQuizDetailEntity item;
    final /* synthetic */ LocalQuizDetailDaoImpl dao;

    public InsertQuizDetailCallable(LocalQuizDetailDaoImpl localQuizDetailDaoImpl, LocalQuizDetailEntity localQuizDetailEntity) {
        this.dao = localQuizDetailDaoImpl;
        this.item = localQuizDetailEntity;
    }

    @Override
    public Unit call() {
        LocalQuizDetailDaoImpl.getDb(this.dao).beginTransaction();
        try {
            LocalQuizDetailDaoImpl.getQuizDetailInsertAdapter(this.dao).insert(this.item);
            LocalQuizDetailDaoImpl.getDb(this.dao).setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            LocalQuizDetailDaoImpl.getDb(this.dao).endTransaction();
        }
    }
}
