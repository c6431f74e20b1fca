/*
 * Shared Room DELETE for local_educator_task_submission_summaries that matches on owner admin
 * username, class id and task id. All three placeholders must be bound, in that order, before the
 * statement executes.
 */
package com.belsavia.smasapp.data.local;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class SubmissionSummariesClassQuery extends SharedSQLiteStatement {
  final TaskSubmissionSummaryDaoImpl dao;

  public SubmissionSummariesClassQuery(TaskSubmissionSummaryDaoImpl dao, RoomDatabase __db) {
    super(__db);
    this.dao = dao;
  }

  @Override
  public final String createQuery() {
    return "\n        DELETE FROM local_educator_task_submission_summaries\n        WHERE ownerAdminUsername = ?\n          AND classId = ?\n          AND taskId = ?\n        ";
  }
}
