/*
 * Reads the rows of an already bound gradebook query into a list of LocalGradebookRowEntity, one
 * entity per cursor row, in the query's order. It looks up every column index by name once, then
 * walks the cursor. String columns are read with a null check and numeric columns directly, and
 * each entity is built from all 23 values. The cursor is closed and the query released in a
 * finally block, so each callable serves a single call.
 */
package com.belsavia.smasapp.data.local;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class GradebookRowsQueryCallable implements Callable<List<LocalGradebookRowEntity>> {
   // --- Data ---
   final RoomSQLiteQuery statement;

   // --- Owner Context ---
   final GradebookDao owner;

   public GradebookRowsQueryCallable(GradebookDao owner, RoomSQLiteQuery statement) {
      this.owner = owner;
      this.statement = statement;
   }

   @Override
   public List<LocalGradebookRowEntity> call() {
      // false means the cursor is not copied into memory first, so rows are read directly while it
      // stays open.
      final Cursor _cursor = androidx.room.util.DBUtil.query(GradebookDao.getDb(owner), statement, false);
      try {
         // Looking each column up by name, once before the loop, keeps the reads independent of
         // the column order that SELECT * returns; a missing column throws instead of reading the
         // wrong field.
         final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
         final int _cursorIndexOfCacheKey = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "cacheKey");
         final int _cursorIndexOfQuizId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "quizId");
         final int _cursorIndexOfUsername = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "username");
         final int _cursorIndexOfFullName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "fullName");
         final int _cursorIndexOfStudentId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "studentId");
         final int _cursorIndexOfCourse = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "course");
         final int _cursorIndexOfSemester = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "semester");
         final int _cursorIndexOfSchoolYear = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "schoolYear");
         final int _cursorIndexOfAvatarUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "avatarUrl");
         final int _cursorIndexOfResultId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "resultId");
         final int _cursorIndexOfQuizName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "quizName");
         final int _cursorIndexOfSubjectCode = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "subjectCode");
         final int _cursorIndexOfScore = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "score");
         final int _cursorIndexOfTotal = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "total");
         final int _cursorIndexOfPercentage = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "percentage");
         final int _cursorIndexOfPercentageFinal = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "percentageFinal");
         final int _cursorIndexOfDateTaken = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "dateTaken");
         final int _cursorIndexOfRemarks = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "remarks");
         final int _cursorIndexOfRetakeLabel = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "retakeLabel");
         final int _cursorIndexOfAttemptNumber = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "attemptNumber");
         final int _cursorIndexOfTotalAttempts = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "totalAttempts");
         final int _cursorIndexOfUpdatedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
         // getCount sizes the list up front; a query with no rows yields an empty list, not null.
         final List<LocalGradebookRowEntity> _result = new ArrayList<LocalGradebookRowEntity>(_cursor.getCount());
         // The cursor starts before the first row, so the first moveToNext lands on row one and
         // the loop stops after the last.
         while (_cursor.moveToNext()) {
            final long _tmpId;
            // id is read as a long with no null check.
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpCacheKey;
            // String columns keep SQL NULL as Java null rather than turning it into an empty
            // string.
            if (_cursor.isNull(_cursorIndexOfCacheKey)) {
               _tmpCacheKey = null;
            } else {
               _tmpCacheKey = _cursor.getString(_cursorIndexOfCacheKey);
            }
            final int _tmpQuizId;
            // quizId, resultId, attemptNumber and totalAttempts are all read with getInt and no
            // null check.
            _tmpQuizId = _cursor.getInt(_cursorIndexOfQuizId);
            final String _tmpUsername;
            if (_cursor.isNull(_cursorIndexOfUsername)) {
               _tmpUsername = null;
            } else {
               _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
            }
            final String _tmpFullName;
            if (_cursor.isNull(_cursorIndexOfFullName)) {
               _tmpFullName = null;
            } else {
               _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
            }
            final String _tmpStudentId;
            if (_cursor.isNull(_cursorIndexOfStudentId)) {
               _tmpStudentId = null;
            } else {
               _tmpStudentId = _cursor.getString(_cursorIndexOfStudentId);
            }
            final String _tmpCourse;
            if (_cursor.isNull(_cursorIndexOfCourse)) {
               _tmpCourse = null;
            } else {
               _tmpCourse = _cursor.getString(_cursorIndexOfCourse);
            }
            final String _tmpSemester;
            if (_cursor.isNull(_cursorIndexOfSemester)) {
               _tmpSemester = null;
            } else {
               _tmpSemester = _cursor.getString(_cursorIndexOfSemester);
            }
            final String _tmpSchoolYear;
            if (_cursor.isNull(_cursorIndexOfSchoolYear)) {
               _tmpSchoolYear = null;
            } else {
               _tmpSchoolYear = _cursor.getString(_cursorIndexOfSchoolYear);
            }
            final String _tmpAvatarUrl;
            if (_cursor.isNull(_cursorIndexOfAvatarUrl)) {
               _tmpAvatarUrl = null;
            } else {
               _tmpAvatarUrl = _cursor.getString(_cursorIndexOfAvatarUrl);
            }
            final int _tmpResultId;
            _tmpResultId = _cursor.getInt(_cursorIndexOfResultId);
            final String _tmpQuizName;
            if (_cursor.isNull(_cursorIndexOfQuizName)) {
               _tmpQuizName = null;
            } else {
               _tmpQuizName = _cursor.getString(_cursorIndexOfQuizName);
            }
            final String _tmpSubjectCode;
            if (_cursor.isNull(_cursorIndexOfSubjectCode)) {
               _tmpSubjectCode = null;
            } else {
               _tmpSubjectCode = _cursor.getString(_cursorIndexOfSubjectCode);
            }
            final double _tmpScore;
            // score and total are read as doubles, so stored values 8 and 10 become 8.0 and 10.0;
            // no ratio is computed here, and the percentage columns are read as text already
            // stored.
            _tmpScore = _cursor.getDouble(_cursorIndexOfScore);
            final double _tmpTotal;
            _tmpTotal = _cursor.getDouble(_cursorIndexOfTotal);
            final String _tmpPercentage;
            if (_cursor.isNull(_cursorIndexOfPercentage)) {
               _tmpPercentage = null;
            } else {
               _tmpPercentage = _cursor.getString(_cursorIndexOfPercentage);
            }
            final String _tmpPercentageFinal;
            if (_cursor.isNull(_cursorIndexOfPercentageFinal)) {
               _tmpPercentageFinal = null;
            } else {
               _tmpPercentageFinal = _cursor.getString(_cursorIndexOfPercentageFinal);
            }
            final String _tmpDateTaken;
            if (_cursor.isNull(_cursorIndexOfDateTaken)) {
               _tmpDateTaken = null;
            } else {
               _tmpDateTaken = _cursor.getString(_cursorIndexOfDateTaken);
            }
            final String _tmpRemarks;
            if (_cursor.isNull(_cursorIndexOfRemarks)) {
               _tmpRemarks = null;
            } else {
               _tmpRemarks = _cursor.getString(_cursorIndexOfRemarks);
            }
            final String _tmpRetakeLabel;
            if (_cursor.isNull(_cursorIndexOfRetakeLabel)) {
               _tmpRetakeLabel = null;
            } else {
               _tmpRetakeLabel = _cursor.getString(_cursorIndexOfRetakeLabel);
            }
            final int _tmpAttemptNumber;
            _tmpAttemptNumber = _cursor.getInt(_cursorIndexOfAttemptNumber);
            final int _tmpTotalAttempts;
            _tmpTotalAttempts = _cursor.getInt(_cursorIndexOfTotalAttempts);
            // updatedAt is kept as text, not parsed into a time, and stays null when the column is
            // NULL.
            final String _tmpUpdatedAt;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
               _tmpUpdatedAt = null;
            } else {
               _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            // The constructor arguments follow the lookup order above; adding or moving a column
            // means changing both the index lookups and this call together.
            _result.add(new LocalGradebookRowEntity(_tmpId, _tmpCacheKey, _tmpQuizId, _tmpUsername, _tmpFullName, _tmpStudentId, _tmpCourse, _tmpSemester, _tmpSchoolYear, _tmpAvatarUrl, _tmpResultId, _tmpQuizName, _tmpSubjectCode, _tmpScore, _tmpTotal, _tmpPercentage, _tmpPercentageFinal, _tmpDateTaken, _tmpRemarks, _tmpRetakeLabel, _tmpAttemptNumber, _tmpTotalAttempts, _tmpUpdatedAt));
         }
         return _result;
      } finally {
         // Closing the cursor and releasing the query run even if a read throws; after release the
         // query must not be reused, so each call needs a freshly acquired one.
         _cursor.close();
         statement.release();
      }
   }
}
