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
    Cursor cursor$iv = Y4.X5_2.b(LocalResultDaoImpl.getDb(this.dao), this.statement, false);
    try {
      // Column indexes are looked up by name once, before the loop, so each row reads by position.
      int _cursorIndexOfId = Y4.R5_2.b(cursor$iv, "id");
      int _cursorIndexOfResultId = Y4.R5_2.b(cursor$iv, "resultId");
      int _cursorIndexOfUsername = Y4.R5_2.b(cursor$iv, "username");
      int _cursorIndexOfQuizId = Y4.R5_2.b(cursor$iv, "quizId");
      int _cursorIndexOfQuizName = Y4.R5_2.b(cursor$iv, "quizName");
      int _cursorIndexOfSubjectCode = Y4.R5_2.b(cursor$iv, "subjectCode");
      int _cursorIndexOfScore = Y4.R5_2.b(cursor$iv, "score");
      int _cursorIndexOfTotal = Y4.R5_2.b(cursor$iv, "total");
      int _cursorIndexOfPercentage = Y4.R5_2.b(cursor$iv, "percentage");
      int _cursorIndexOfPercentageFinal = Y4.R5_2.b(cursor$iv, "percentageFinal");
      int _cursorIndexOfDateTaken = Y4.R5_2.b(cursor$iv, "dateTaken");
      int _cursorIndexOfRemarks = Y4.R5_2.b(cursor$iv, "remarks");
      int _cursorIndexOfAttemptNumber = Y4.R5_2.b(cursor$iv, "attemptNumber");
      int _cursorIndexOfTotalAttempts = Y4.R5_2.b(cursor$iv, "totalAttempts");
      int _cursorIndexOfRetakeRequested = Y4.R5_2.b(cursor$iv, "retakeRequested");
      int _cursorIndexOfRetakeApproved = Y4.R5_2.b(cursor$iv, "retakeApproved");
      int _cursorIndexOfSyncUuid = Y4.R5_2.b(cursor$iv, "syncUuid");
      int _cursorIndexOfVersion = Y4.R5_2.b(cursor$iv, "version");
      int _cursorIndexOfSourceNodeId = Y4.R5_2.b(cursor$iv, "sourceNodeId");
      int _cursorIndexOfDeletedAt = Y4.R5_2.b(cursor$iv, "deletedAt");
      int _cursorIndexOfUpdatedAt = Y4.R5_2.b(cursor$iv, "updatedAt");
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
