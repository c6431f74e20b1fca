/*
 * Writes a list of task submission rows through the DAO's insertion adapter, all in one
 * transaction, and returns Unit.
 */
package com.belsavia.smasapp.data.local;

import kotlin.Unit;

import java.util.List;
import java.util.concurrent.Callable;

public final class InsertSubmissionRowsCallable implements Callable {
    final TaskSubmissionRowDao dao;
    final List items;

    public InsertSubmissionRowsCallable(TaskSubmissionRowDao taskSubmissionRowDao, List list) {
        this.dao = taskSubmissionRowDao;
        this.items = list;
    }

    @Override
    public Object call() {
        TaskSubmissionRowDao.access$getDb(this.dao).beginTransaction();
        try {
            // If any row fails, setTransactionSuccessful is skipped and endTransaction undoes the
            // whole batch; an empty list commits an empty transaction.
            TaskSubmissionRowDao.access$getInsertionAdapter(this.dao).insert(this.items);
            TaskSubmissionRowDao.access$getDb(this.dao).setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            TaskSubmissionRowDao.access$getDb(this.dao).endTransaction();
        }
    }
}
