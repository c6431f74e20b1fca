package com.belsavia.smasapp.data.local;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Inserts a list of gradebook rows in one transaction, so either all rows are written or none are.
 */
public final class ReplaceGradebookRowsCallable implements Callable {
    final List val$items;
    final GradebookDao this$0;

    public ReplaceGradebookRowsCallable(GradebookDao gradebookRowDao, List list) {
        this.this$0 = gradebookRowDao;
        this.val$items = list;
    }

    @Override
    public final Object call() {
        GradebookDao.getDb(this.this$0).beginTransaction();
        try {
            // Each row goes through INSERT OR REPLACE. An existing id is overwritten, and an id of
            // 0 gets a new row.
            GradebookDao.getGradebookRowInsertAdapter(this.this$0).insert(this.val$items);
            GradebookDao.getDb(this.this$0).setTransactionSuccessful();
            return kotlin.Unit.INSTANCE;
        } finally {
            GradebookDao.getDb(this.this$0).endTransaction();
        }
    }
}
