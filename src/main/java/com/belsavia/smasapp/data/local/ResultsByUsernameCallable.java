package com.belsavia.smasapp.data.local;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Runs the prepared per-username results query and maps every row to a LocalResultEntity; one
 * instance serves one query.
 */
public final class ResultsByUsernameCallable implements Callable<List<LocalResultEntity>> {
  final LocalResultDaoImpl dao;

  final RoomSQLiteQuery statement;

  public ResultsByUsernameCallable(LocalResultDaoImpl dao, RoomSQLiteQuery statement) {
    this.dao = dao;
    this.statement = statement;
  }

  @Override
  public final List<LocalResultEntity> call() {
    // Opens the cursor over the dao's database with the bound statement; the cursor and statement
    // are both freed in the finally block.
    Cursor cursor$iv = androidx.room.util.DBUtil.query(LocalResultDaoImpl.getDb(this.dao), this.statement, false, null);
    try {
      // Column indexes are looked up by name once, before the loop, so each row reads by position.
      int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor$iv, "id");
      int _cursorIndexOfResultId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor$iv, "resultId");
      int _cursorIndexOfUsername = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor$iv, "username");
      int _cursorIndexOfQuizId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor$iv, "quizId");
      int _cursorIndexOfQuizName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor$iv, "quizName");
      int _cursorIndexOfSubjectCode = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor$iv, "subjectCode");
      int _cursorIndexOfScore = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor$iv, "score");
      int _cursorIndexOfTotal = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor$iv, "total");
      int _cursorIndexOfPercentage = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor$iv, "percentage");
      int _cursorIndexOfPercentageFinal = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor$iv, "percentageFinal");
      int _cursorIndexOfDateTaken = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor$iv, "dateTaken");
      int _cursorIndexOfRemarks = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor$iv, "remarks");
      int _cursorIndexOfAttemptNumber = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor$iv, "attemptNumber");
      int _cursorIndexOfTotalAttempts = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor$iv, "totalAttempts");
      int _cursorIndexOfRetakeRequested = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor$iv, "retakeRequested");
      int _cursorIndexOfRetakeApproved = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor$iv, "retakeApproved");
      int _cursorIndexOfSyncUuid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor$iv, "syncUuid");
      int _cursorIndexOfVersion = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor$iv, "version");
      int _cursorIndexOfSourceNodeId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor$iv, "sourceNodeId");
      int _cursorIndexOfDeletedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor$iv, "deletedAt");
      int _cursorIndexOfUpdatedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor$iv, "updatedAt");
      // Sized from the row count so the list never grows while filling; zero rows give an empty
      // list, not null.
      ArrayList<LocalResultEntity> results = new ArrayList<>(cursor$iv.getCount());
      while(cursor$iv.moveToNext()) {
        long id = cursor$iv.getLong(_cursorIndexOfId);
        int resultId = cursor$iv.getInt(_cursorIndexOfResultId);
        // Text columns map SQL NULL to a null field instead of reading it as a string.
        String username = cursor$iv.isNull(_cursorIndexOfUsername) ? null : cursor$iv.getString(_cursorIndexOfUsername);
        int quizId = cursor$iv.getInt(_cursorIndexOfQuizId);
        String quizName = cursor$iv.isNull(_cursorIndexOfQuizName) ? null : cursor$iv.getString(_cursorIndexOfQuizName);
        String subjectCode = cursor$iv.isNull(_cursorIndexOfSubjectCode) ? null : cursor$iv.getString(_cursorIndexOfSubjectCode);
        double score = cursor$iv.getDouble(_cursorIndexOfScore);
        double total = cursor$iv.getDouble(_cursorIndexOfTotal);
        String percentage = cursor$iv.isNull(_cursorIndexOfPercentage) ? null : cursor$iv.getString(_cursorIndexOfPercentage);
        String percentageFinal = cursor$iv.isNull(_cursorIndexOfPercentageFinal) ? null : cursor$iv.getString(_cursorIndexOfPercentageFinal);
        String dateTaken = cursor$iv.isNull(_cursorIndexOfDateTaken) ? null : cursor$iv.getString(_cursorIndexOfDateTaken);
        String remarks = cursor$iv.isNull(_cursorIndexOfRemarks) ? null : cursor$iv.getString(_cursorIndexOfRemarks);
        int attemptNumber = cursor$iv.getInt(_cursorIndexOfAttemptNumber);
        int totalAttempts = cursor$iv.getInt(_cursorIndexOfTotalAttempts);
        // Booleans are stored as integers; any nonzero value reads as true.
        boolean retakeRequested = cursor$iv.getInt(_cursorIndexOfRetakeRequested) != 0;
        boolean retakeApproved = cursor$iv.getInt(_cursorIndexOfRetakeApproved) != 0;
        String syncUuid = cursor$iv.isNull(_cursorIndexOfSyncUuid) ? null : cursor$iv.getString(_cursorIndexOfSyncUuid);
        int version = cursor$iv.getInt(_cursorIndexOfVersion);
        String sourceNodeId = cursor$iv.isNull(_cursorIndexOfSourceNodeId) ? null : cursor$iv.getString(_cursorIndexOfSourceNodeId);
        String deletedAt = cursor$iv.isNull(_cursorIndexOfDeletedAt) ? null : cursor$iv.getString(_cursorIndexOfDeletedAt);
        String updatedAt = cursor$iv.isNull(_cursorIndexOfUpdatedAt) ? null : cursor$iv.getString(_cursorIndexOfUpdatedAt);
        results.add(new LocalResultEntity(id, resultId, username, quizId, quizName, subjectCode, score, total, percentage, percentageFinal, dateTaken, remarks, attemptNumber, totalAttempts, retakeRequested, retakeApproved, syncUuid, version, sourceNodeId, deletedAt, updatedAt));
      }
      return results;
    }
    finally {
      cursor$iv.close();
      this.statement.release();
    }
  }
}
