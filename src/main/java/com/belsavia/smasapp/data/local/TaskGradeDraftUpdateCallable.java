package com.belsavia.smasapp.data.local;

import kotlin.Unit;

import java.util.concurrent.Callable;

/**
 * Stores a grade draft through the insert-or-replace adapter, so calling it again replaces the
 * same row.
 */
public final class TaskGradeDraftUpdateCallable implements Callable<Unit> {
    final EducatorTaskGradeDraftDao this$0;
    final LocalEducatorTaskGradeDraftEntity val$item;

    public TaskGradeDraftUpdateCallable(EducatorTaskGradeDraftDao this$0, LocalEducatorTaskGradeDraftEntity val$item) {
        this.this$0 = this$0;
        this.val$item = val$item;
    }

    @Override
    public Unit call() {
        // The transaction commits only if the insert returns normally.
        EducatorTaskGradeDraftDao.getDb(this.this$0).beginTransaction();
        try {
            EducatorTaskGradeDraftDao.getInsertionAdapterOfLocalEducatorTaskGradeDraftEntity(this.this$0).insert(this.val$item);
            EducatorTaskGradeDraftDao.getDb(this.this$0).setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            EducatorTaskGradeDraftDao.getDb(this.this$0).endTransaction();
        }
    }
}
