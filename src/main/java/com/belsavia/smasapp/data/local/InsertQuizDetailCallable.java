package com.belsavia.smasapp.data.local;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Stores one quiz detail in its own transaction; conflict handling follows the adapter's INSERT
 * statement.
 */
public final class InsertQuizDetailCallable implements Callable<Unit> {
    final /* synthetic */ LocalQuizDetailEntity $item;
    final /* synthetic */ LocalQuizDetailDaoImpl this$0;

    public InsertQuizDetailCallable(LocalQuizDetailDaoImpl localQuizDetailDaoImpl, LocalQuizDetailEntity localQuizDetailEntity) {
        this.this$0 = localQuizDetailDaoImpl;
        this.$item = localQuizDetailEntity;
    }

    @Override
    public Unit call() {
        LocalQuizDetailDaoImpl.getDb(this.this$0).beginTransaction();
        try {
            LocalQuizDetailDaoImpl.getQuizDetailInsertAdapter(this.this$0).insert(this.$item);
            LocalQuizDetailDaoImpl.getDb(this.this$0).setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            LocalQuizDetailDaoImpl.getDb(this.this$0).endTransaction();
        }
    }
}
