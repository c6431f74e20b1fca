package com.belsavia.smasapp.data.local;

import java.util.concurrent.Callable;

/**
 * Inserts one removed-student cache row inside its own transaction.
 */
public final class InsertItemCallable implements Callable {
    final LocalEducatorRemovedClassStudentCacheStateEntity val$item;
    final RemovedClassStudentCacheDao this$0;

    public InsertItemCallable(RemovedClassStudentCacheDao removedClassStudentCacheDao, LocalEducatorRemovedClassStudentCacheStateEntity removedStudentCacheStateEntity) {
        this.this$0 = removedClassStudentCacheDao;
        this.val$item = removedStudentCacheStateEntity;
    }

    @Override
    public final Object call() {
        // The transaction is opened before the try block, and the finally always ends it, so a
        // failed insert rolls back.
        RemovedClassStudentCacheDao.getDb(this.this$0).beginTransaction();
        try {
            RemovedClassStudentCacheDao.getCacheStateInsertAdapter(this.this$0).insert(this.val$item);
            RemovedClassStudentCacheDao.getDb(this.this$0).setTransactionSuccessful();
            return kotlin.Unit.INSTANCE;
        } finally {
            RemovedClassStudentCacheDao.getDb(this.this$0).endTransaction();
        }
    }
}
