/*
 * Inserts one removed-class-student cache state entity through the DAO's insertion adapter inside
 * its own transaction and returns Unit after the transaction is marked successful.
 */
package com.belsavia.smasapp.data.local;

import java.util.concurrent.Callable;

public final class InsertItemCallable implements Callable {
    final LocalEducatorRemovedClassStudentCacheStateEntity item;
    final RemovedClassStudentCacheDao dao;

    public InsertItemCallable(RemovedClassStudentCacheDao removedClassStudentCacheDao, LocalEducatorRemovedClassStudentCacheStateEntity removedStudentCacheStateEntity) {
        this.dao = removedClassStudentCacheDao;
        this.item = removedStudentCacheStateEntity;
    }

    @Override
    public final Object call() {
        // setTransactionSuccessful is reached only if insert returns normally; if it throws,
        // endTransaction in finally rolls the insert back.
        RemovedClassStudentCacheDao.getDb(this.dao).beginTransaction();
        try {
            RemovedClassStudentCacheDao.getCacheStateInsertAdapter(this.dao).insert(this.item);
            RemovedClassStudentCacheDao.getDb(this.dao).setTransactionSuccessful();
            return kotlin.Unit.INSTANCE;
        } finally {
            RemovedClassStudentCacheDao.getDb(this.dao).endTransaction();
        }
    }
}
