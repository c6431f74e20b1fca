/*
 * Deletes the submission summaries for one owner admin, class and task through the DAO's
 * delete-for-task shared statement, then returns Unit for the coroutine executor. The three keys
 * are bound to placeholders 1, 2 and 3 in that order, and the delete runs inside its own
 * transaction.
 */
package com.belsavia.smasapp.data.local;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DeleteSubmissionSummariesCallable implements Callable<Unit> {
  final TaskSubmissionSummaryDaoImpl dao;

  final String ownerAdminUsername;

  final String classId;

  final String taskId;

  public DeleteSubmissionSummariesCallable(TaskSubmissionSummaryDaoImpl dao, String ownerAdminUsername, String classId, String taskId) {
    this.dao = dao;
    this.ownerAdminUsername = ownerAdminUsername;
    this.classId = classId;
    this.taskId = taskId;
  }

  @Override
  public final Unit call() {
    SupportSQLiteStatement _stmt = TaskSubmissionSummaryDaoImpl.getDeleteForTaskStatement(this.dao).acquire();
    // Each key is bound as SQL NULL when it is null rather than being skipped, so all three
    // placeholders are filled before execution.
    if(this.ownerAdminUsername == null) {
      _stmt.bindNull(1);
    }
    else {
      _stmt.bindString(1, this.ownerAdminUsername);
    }
    if(this.classId == null) {
      _stmt.bindNull(2);
    }
    else {
      _stmt.bindString(2, this.classId);
    }
    if(this.taskId == null) {
      _stmt.bindNull(3);
    }
    else {
      _stmt.bindString(3, this.taskId);
    }
    try {
      TaskSubmissionSummaryDaoImpl.getDb(this.dao).beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        TaskSubmissionSummaryDaoImpl.getDb(this.dao).setTransactionSuccessful();
      }
      finally {
        TaskSubmissionSummaryDaoImpl.getDb(this.dao).endTransaction();
      }
    }
    finally {
      // The release sits in an outer finally, so the statement is returned even if beginning the
      // transaction fails.
      TaskSubmissionSummaryDaoImpl.getDeleteForTaskStatement(this.dao).release(_stmt);
    }
    return Unit.INSTANCE;
  }
}
