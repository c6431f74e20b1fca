/*
 * Inserts a single task submission summary entity through the DAO's insertion adapter inside a
 * transaction and returns Unit. A failure during the insert skips setTransactionSuccessful, so
 * endTransaction rolls the transaction back.
 */
package com.belsavia.smasapp.data.local;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class InsertItemCallable2 implements Callable<Unit> {
  final TaskSubmissionSummaryDaoImpl dao;

  final LocalEducatorTaskSubmissionSummaryEntity item;

  public InsertItemCallable2(TaskSubmissionSummaryDaoImpl dao, LocalEducatorTaskSubmissionSummaryEntity item) {
    this.dao = dao;
    this.item = item;
  }

  @Override
  public final Unit call() {
    TaskSubmissionSummaryDaoImpl.getDb(this.dao).beginTransaction();
    try {
      TaskSubmissionSummaryDaoImpl.getInsertionAdapter(this.dao).insert(this.item);
      TaskSubmissionSummaryDaoImpl.getDb(this.dao).setTransactionSuccessful();
    }
    finally {
      TaskSubmissionSummaryDaoImpl.getDb(this.dao).endTransaction();
    }
    return Unit.INSTANCE;
  }
}
