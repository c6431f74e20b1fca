/*
 * Room insertion adapter for local_result_details that writes all sixteen columns with INSERT OR
 * REPLACE, so a row that conflicts on a key is replaced rather than rejected. bind fills the
 * placeholders in the same order as the column list, and each nullable string is bound as NULL
 * when it is absent.
 */
package com.belsavia.smasapp.data.local;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class LocalResultDetailInsertAdapter extends EntityInsertionAdapter {
  final LocalResultDetailDao_Impl dao;

  public LocalResultDetailInsertAdapter(LocalResultDetailDao_Impl dao, RoomDatabase __db) {
    super(__db);
    this.dao = dao;
  }

  @Override
  public final String createQuery() {
    // nullif(?, 0) turns an id of 0 into NULL so SQLite assigns a new row id. For example, an id
    // of 0 inserts a fresh row, while an id of 42 replaces row 42.
    return "INSERT OR REPLACE INTO `local_result_details` (`id`,`resultId`,`username`,`quizId`,`quizTitle`,`score`,`total`,`percentage`,`percentageFinal`,`dateTaken`,`remarks`,`attemptNumber`,`totalAttempts`,`retakeLabel`,`questionEvaluationsJson`,`updatedAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final void bind(SupportSQLiteStatement statement, Object entity) {
    LocalResultDetailEntity value = (LocalResultDetailEntity)entity;
    statement.bindLong(1, value.getId());
    // The int fields resultId, quizId, attemptNumber and totalAttempts are widened to long because
    // SQLite integers are bound through bindLong.
    statement.bindLong(2, ((long)value.getResultId()));
    if(value.getUsername() == null) {
      statement.bindNull(3);
    }
    else {
      statement.bindString(3, value.getUsername());
    }
    statement.bindLong(4, ((long)value.getQuizId()));
    if(value.getQuizTitle() == null) {
      statement.bindNull(5);
    }
    else {
      statement.bindString(5, value.getQuizTitle());
    }
    // Double binder taking the value before the index.
    statement.bindDouble(6, value.getScore());
    statement.bindDouble(7, value.getTotal());
    // percentage and percentageFinal are stored as text, not numbers, so they pass through
    // unchanged.
    if(value.getPercentage() == null) {
      statement.bindNull(8);
    }
    else {
      statement.bindString(8, value.getPercentage());
    }
    if(value.getPercentageFinal() == null) {
      statement.bindNull(9);
    }
    else {
      statement.bindString(9, value.getPercentageFinal());
    }
    if(value.getDateTaken() == null) {
      statement.bindNull(10);
    }
    else {
      statement.bindString(10, value.getDateTaken());
    }
    if(value.getRemarks() == null) {
      statement.bindNull(11);
    }
    else {
      statement.bindString(11, value.getRemarks());
    }
    statement.bindLong(12, ((long)value.getAttemptNumber()));
    statement.bindLong(13, ((long)value.getTotalAttempts()));
    if(value.getRetakeLabel() == null) {
      statement.bindNull(14);
    }
    else {
      statement.bindString(14, value.getRetakeLabel());
    }
    if(value.getQuestionEvaluationsJson() == null) {
      statement.bindNull(15);
    }
    else {
      statement.bindString(15, value.getQuestionEvaluationsJson());
    }
    // This is the last column, so the null branch returns early instead of using an else.
    if(value.getUpdatedAt() == null) {
      statement.bindNull(16);
      return;
    }
    statement.bindString(16, value.getUpdatedAt());
  }
}
