/*
 * Turns the rows of a prepared local_results query into a list of LocalResultEntity objects.
 * LocalResultDaoImpl uses it for both getByUsername and getAll. It resolves every column index by
 * name once, reads each row field by field with explicit null handling for strings, and builds one
 * entity per row. It always closes the cursor and releases the query when it finishes.
 */
package com.belsavia.smasapp.data.local;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class ResultsByUsernameCallable implements Callable<List<LocalResultEntity>> {
  final LocalResultDaoImpl dao;

  /**
   * This callable owns the query and releases it in call, so each instance can be run only once.
   */
  final RoomSQLiteQuery statement;

  public ResultsByUsernameCallable(LocalResultDaoImpl dao, RoomSQLiteQuery statement) {
    this.dao = dao;
    this.statement = statement;
  }

  @Override
  public final List<LocalResultEntity> call() {
    // Passes false so the cursor is not copied into memory first, and null so no cancellation
    // signal is attached.
    Cursor cursor = androidx.room.util.DBUtil.query(LocalResultDaoImpl.getDb(this.dao), this.statement, false, null);
    try {
      // Indices are looked up by name before the loop, so column order in the SELECT does not
      // matter. A query that omits any of these twenty-one columns throws here instead of
      // returning partial entities.
      int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
      int _cursorIndexOfResultId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "resultId");
      int _cursorIndexOfUsername = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "username");
      int _cursorIndexOfQuizId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "quizId");
      int _cursorIndexOfQuizName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "quizName");
      int _cursorIndexOfSubjectCode = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "subjectCode");
      int _cursorIndexOfScore = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "score");
      int _cursorIndexOfTotal = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "total");
      int _cursorIndexOfPercentage = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "percentage");
      int _cursorIndexOfPercentageFinal = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "percentageFinal");
      int _cursorIndexOfDateTaken = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "dateTaken");
      int _cursorIndexOfRemarks = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "remarks");
      int _cursorIndexOfAttemptNumber = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "attemptNumber");
      int _cursorIndexOfTotalAttempts = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "totalAttempts");
      int _cursorIndexOfRetakeRequested = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "retakeRequested");
      int _cursorIndexOfRetakeApproved = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "retakeApproved");
      int _cursorIndexOfSyncUuid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "syncUuid");
      int _cursorIndexOfVersion = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "version");
      int _cursorIndexOfSourceNodeId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "sourceNodeId");
      int _cursorIndexOfDeletedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "deletedAt");
      int _cursorIndexOfUpdatedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
      // Pre-sizes the list to the cursor's row count so it does not grow while rows are added.
      ArrayList<LocalResultEntity> results = new ArrayList<>(cursor.getCount());
      while(cursor.moveToNext()) {
        long id = cursor.getLong(_cursorIndexOfId);
        int resultId = cursor.getInt(_cursorIndexOfResultId);
        // Text columns are checked with isNull first, so an SQL NULL becomes a Java null rather
        // than being read as a string.
        String username = cursor.isNull(_cursorIndexOfUsername) ? null : cursor.getString(_cursorIndexOfUsername);
        int quizId = cursor.getInt(_cursorIndexOfQuizId);
        String quizName = cursor.isNull(_cursorIndexOfQuizName) ? null : cursor.getString(_cursorIndexOfQuizName);
        String subjectCode = cursor.isNull(_cursorIndexOfSubjectCode) ? null : cursor.getString(_cursorIndexOfSubjectCode);
        double score = cursor.getDouble(_cursorIndexOfScore);
        double total = cursor.getDouble(_cursorIndexOfTotal);
        String percentage = cursor.isNull(_cursorIndexOfPercentage) ? null : cursor.getString(_cursorIndexOfPercentage);
        String percentageFinal = cursor.isNull(_cursorIndexOfPercentageFinal) ? null : cursor.getString(_cursorIndexOfPercentageFinal);
        String dateTaken = cursor.isNull(_cursorIndexOfDateTaken) ? null : cursor.getString(_cursorIndexOfDateTaken);
        String remarks = cursor.isNull(_cursorIndexOfRemarks) ? null : cursor.getString(_cursorIndexOfRemarks);
        int attemptNumber = cursor.getInt(_cursorIndexOfAttemptNumber);
        int totalAttempts = cursor.getInt(_cursorIndexOfTotalAttempts);
        // The boolean flags are stored as integers, and any nonzero value counts as true. For
        // example, 1 gives true, 0 gives false, and 2 also gives true.
        boolean retakeRequested = cursor.getInt(_cursorIndexOfRetakeRequested) != 0;
        boolean retakeApproved = cursor.getInt(_cursorIndexOfRetakeApproved) != 0;
        String syncUuid = cursor.isNull(_cursorIndexOfSyncUuid) ? null : cursor.getString(_cursorIndexOfSyncUuid);
        int version = cursor.getInt(_cursorIndexOfVersion);
        String sourceNodeId = cursor.isNull(_cursorIndexOfSourceNodeId) ? null : cursor.getString(_cursorIndexOfSourceNodeId);
        String deletedAt = cursor.isNull(_cursorIndexOfDeletedAt) ? null : cursor.getString(_cursorIndexOfDeletedAt);
        String updatedAt = cursor.isNull(_cursorIndexOfUpdatedAt) ? null : cursor.getString(_cursorIndexOfUpdatedAt);
        // Arguments are positional and must follow the entity constructor's parameter order.
        // Swapping two same-typed values, such as score and total, would compile but store them in
        // the wrong fields.
        results.add(new LocalResultEntity(id, resultId, username, quizId, quizName, subjectCode, score, total, percentage, percentageFinal, dateTaken, remarks, attemptNumber, totalAttempts, retakeRequested, retakeApproved, syncUuid, version, sourceNodeId, deletedAt, updatedAt));
      }
      return results;
    }
    finally {
      // Runs even if mapping throws. The cursor is closed and the query is released back to Room's
      // pool, after which the query must not be used again.
      cursor.close();
      this.statement.release();
    }
  }
}
