/*
 * Stores one task-grade draft through the dao's insertion adapter inside a transaction, returning
 * Unit so Room can run it as a callable.
 */
package com.belsavia.smasapp.data.local;

import kotlin.Unit;

import java.util.concurrent.Callable;

public final class TaskGradeDraftUpdateCallable implements Callable<Unit> {
    final EducatorTaskGradeDraftDao dao;
    final LocalEducatorTaskGradeDraftEntity item;

    public TaskGradeDraftUpdateCallable(EducatorTaskGradeDraftDao dao, LocalEducatorTaskGradeDraftEntity item) {
        this.dao = dao;
        this.item = item;
    }

    @Override
    public Unit call() {
        EducatorTaskGradeDraftDao.getDb(this.dao).beginTransaction();
        try {
            EducatorTaskGradeDraftDao.getInsertionAdapterOfLocalEducatorTaskGradeDraftEntity(this.dao).insert(this.item);
            EducatorTaskGradeDraftDao.getDb(this.dao).setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            // If the insert throws, setTransactionSuccessful is skipped and this endTransaction
            // rolls the write back.
            EducatorTaskGradeDraftDao.getDb(this.dao).endTransaction();
        }
    }
}
