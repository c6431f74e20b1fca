/*
 * Stores and reads the per-student submission rows for one task in the
 * local_educator_task_submission_rows table, keyed by owner admin username, class id and task id.
 * Writes use an insert adapter built once, whose INSERT OR REPLACE is bound field by field for
 * each entity, and a DELETE statement shared across calls. Reads build a fresh query each time and
 * map every cursor row back into an entity. Every method hands its result back through a coroutine
 * Continuation; writes run inside a database transaction, and the read can be cancelled.
 * replaceForTask wraps the interface's default implementation in one outer transaction so its
 * steps commit or roll back together.
 */
package com.belsavia.smasapp.data.local;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LocalEducatorTaskSubmissionRowDao_Impl implements LocalEducatorTaskSubmissionRowDao {
  // The database every statement runs against; the write methods open and close their transactions
  // on it.
  private final RoomDatabase __db;

  // Built once in the constructor and reused by every insertAll call: the INSERT is compiled once
  // and rebound for each entity.
  private final EntityInsertionAdapter<LocalEducatorTaskSubmissionRowEntity> __insertionAdapterOfLocalEducatorTaskSubmissionRowEntity;

  // One compiled DELETE shared across deleteForTask calls. Each acquire must be paired with a
  // release so the next call can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteForTask;

  public LocalEducatorTaskSubmissionRowDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLocalEducatorTaskSubmissionRowEntity = new EntityInsertionAdapter<LocalEducatorTaskSubmissionRowEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so an entity left at id 0 is inserted without a
        // key and the database assigns one; an id of 42 is stored as 42. OR REPLACE makes a row
        // that conflicts on a unique key replace the existing row instead of failing the insert.
        return "INSERT OR REPLACE INTO `local_educator_task_submission_rows` (`id`,`ownerAdminUsername`,`classId`,`taskId`,`studentUserId`,`studentUsername`,`studentFullName`,`studentId`,`studentCourse`,`rowStatus`,`submissionId`,`submittedAt`,`textResponse`,`linkResponse`,`submissionStatus`,`score`,`feedback`,`gradedAt`,`gradedByUserId`,`submissionUpdatedAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final LocalEducatorTaskSubmissionRowEntity entity) {
        // Indexes 1 to 20 follow the column list in createQuery, so adding or reordering a column
        // means changing both together. id and studentUserId are primitives and are bound
        // directly, with no null case.
        statement.bindLong(1, entity.getId());
        if (entity.getOwnerAdminUsername() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getOwnerAdminUsername());
        }
        if (entity.getClassId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getClassId());
        }
        if (entity.getTaskId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getTaskId());
        }
        statement.bindLong(5, entity.getStudentUserId());
        if (entity.getStudentUsername() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getStudentUsername());
        }
        if (entity.getStudentFullName() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getStudentFullName());
        }
        if (entity.getStudentId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getStudentId());
        }
        if (entity.getStudentCourse() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getStudentCourse());
        }
        if (entity.getRowStatus() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getRowStatus());
        }
        if (entity.getSubmissionId() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getSubmissionId());
        }
        if (entity.getSubmittedAt() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getSubmittedAt());
        }
        if (entity.getTextResponse() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getTextResponse());
        }
        if (entity.getLinkResponse() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getLinkResponse());
        }
        if (entity.getSubmissionStatus() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getSubmissionStatus());
        }
        // A null score is bound as SQL NULL, which keeps "no score" distinct from a score of 0.0.
        // Otherwise the score is bound as a double.
        if (entity.getScore() == null) {
          statement.bindNull(16);
        } else {
          statement.bindDouble(16, entity.getScore());
        }
        if (entity.getFeedback() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getFeedback());
        }
        if (entity.getGradedAt() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getGradedAt());
        }
        if (entity.getGradedByUserId() == null) {
          statement.bindNull(19);
        } else {
          // The boxed Integer is unboxed only after the null check, then widened by bindLong; for
          // example, 7 is stored as 7.
          statement.bindLong(19, entity.getGradedByUserId().intValue());
        }
        if (entity.getSubmissionUpdatedAt() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getSubmissionUpdatedAt());
        }
      }
    };
    this.__preparedStmtOfDeleteForTask = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Each condition compares with =, so a NULL argument matches no row, because NULL = NULL
        // is not true in SQL. A delete with a null classId removes nothing.
        final String _query = "\n"
                + "        DELETE FROM local_educator_task_submission_rows\n"
                + "        WHERE ownerAdminUsername = ?\n"
                + "          AND classId = ?\n"
                + "          AND taskId = ?\n"
                + "        ";
        return _query;
      }
    };
  }

  @Override
  public Object insertAll(final List<LocalEducatorTaskSubmissionRowEntity> items,
      final Continuation<? super Unit> $completion) {
    // The explicit begin and end inside the callable make the whole list commit as one unit. If
    // any entity fails to insert, the exception skips setTransactionSuccessful and endTransaction
    // rolls back the entities inserted before it.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // An empty list performs no inserts and commits an empty transaction.
          __insertionAdapterOfLocalEducatorTaskSubmissionRowEntity.insert(items);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // withTransaction opens one outer transaction and runs the interface's default body inside it
  // with a fresh continuation. DAO calls that body makes on this instance open nested transactions
  // that join the outer one rather than committing alone, so an exception in any step rolls all of
  // them back.
  @Override
  public Object replaceForTask(final String ownerAdminUsername, final String classId,
      final String taskId, final List<LocalEducatorTaskSubmissionRowEntity> items,
      final Continuation<? super Unit> $completion) {
    // Runs the interface's default delete-then-insert inside one transaction
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> LocalEducatorTaskSubmissionRowDao.DefaultImpls.replaceForTask(LocalEducatorTaskSubmissionRowDao_Impl.this, ownerAdminUsername, classId, taskId, items, __cont), $completion);
  }

  @Override
  public Object deleteForTask(final String ownerAdminUsername, final String classId,
      final String taskId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Binding happens before the transaction begins. The outer finally returns the statement
        // with release even if the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteForTask.acquire();
        int _argIndex = 1;
        // A null argument is bound as SQL NULL; because the WHERE compares with =, such a call
        // deletes no rows and still commits.
        if (ownerAdminUsername == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, ownerAdminUsername);
        }
        _argIndex = 2;
        if (classId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, classId);
        }
        _argIndex = 3;
        if (taskId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, taskId);
        }
        try {
          __db.beginTransaction();
          try {
            // The deleted-row count is discarded, so deleting a task with no stored rows is not an
            // error.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // Runs after endTransaction on both the success and the failure path, so the shared
          // statement is always handed back.
          __preparedStmtOfDeleteForTask.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object getForTask(final String ownerAdminUsername, final String classId,
      final String taskId,
      final Continuation<? super List<LocalEducatorTaskSubmissionRowEntity>> $completion) {
    // Rows sort by full name ignoring case, then by username ignoring case to break ties. For
    // example, full names "ana", "Ben", "Ben" with usernames "x", "b2", "B1" come out as ana,
    // Ben/B1, Ben/b2. In ascending order SQLite puts NULL names before any text.
    final String _sql = "\n"
            + "        SELECT * FROM local_educator_task_submission_rows\n"
            + "        WHERE ownerAdminUsername = ?\n"
            + "          AND classId = ?\n"
            + "          AND taskId = ?\n"
            + "        ORDER BY studentFullName COLLATE NOCASE, studentUsername COLLATE NOCASE\n"
            + "        ";
    // The query object carries the three bound arguments and is released in the finally inside
    // call once the cursor has been read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (ownerAdminUsername == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ownerAdminUsername);
    }
    _argIndex = 2;
    if (classId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, classId);
    }
    _argIndex = 3;
    if (taskId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, taskId);
    }
    // The signal ties the query to the calling coroutine, so cancelling the coroutine can abort
    // it.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means the read runs without opening a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<LocalEducatorTaskSubmissionRowEntity>>() {
      @Override
      @NonNull
      public List<LocalEducatorTaskSubmissionRowEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once, before the loop. A missing column throws
          // instead of reading the wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfOwnerAdminUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerAdminUsername");
          final int _cursorIndexOfClassId = CursorUtil.getColumnIndexOrThrow(_cursor, "classId");
          final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
          final int _cursorIndexOfStudentUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "studentUserId");
          final int _cursorIndexOfStudentUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "studentUsername");
          final int _cursorIndexOfStudentFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "studentFullName");
          final int _cursorIndexOfStudentId = CursorUtil.getColumnIndexOrThrow(_cursor, "studentId");
          final int _cursorIndexOfStudentCourse = CursorUtil.getColumnIndexOrThrow(_cursor, "studentCourse");
          final int _cursorIndexOfRowStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "rowStatus");
          final int _cursorIndexOfSubmissionId = CursorUtil.getColumnIndexOrThrow(_cursor, "submissionId");
          final int _cursorIndexOfSubmittedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "submittedAt");
          final int _cursorIndexOfTextResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "textResponse");
          final int _cursorIndexOfLinkResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "linkResponse");
          final int _cursorIndexOfSubmissionStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "submissionStatus");
          final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
          final int _cursorIndexOfFeedback = CursorUtil.getColumnIndexOrThrow(_cursor, "feedback");
          final int _cursorIndexOfGradedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "gradedAt");
          final int _cursorIndexOfGradedByUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "gradedByUserId");
          final int _cursorIndexOfSubmissionUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "submissionUpdatedAt");
          // The list is sized from the cursor's row count. No matching rows give an empty list,
          // never null.
          final List<LocalEducatorTaskSubmissionRowEntity> _result = new ArrayList<LocalEducatorTaskSubmissionRowEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final LocalEducatorTaskSubmissionRowEntity _item;
            final long _tmpId;
            // id and studentUserId are read without a null check because the entity takes them as
            // primitives. Every other field goes through isNull so that SQL NULL becomes Java
            // null.
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpOwnerAdminUsername;
            if (_cursor.isNull(_cursorIndexOfOwnerAdminUsername)) {
              _tmpOwnerAdminUsername = null;
            } else {
              _tmpOwnerAdminUsername = _cursor.getString(_cursorIndexOfOwnerAdminUsername);
            }
            final String _tmpClassId;
            if (_cursor.isNull(_cursorIndexOfClassId)) {
              _tmpClassId = null;
            } else {
              _tmpClassId = _cursor.getString(_cursorIndexOfClassId);
            }
            final String _tmpTaskId;
            if (_cursor.isNull(_cursorIndexOfTaskId)) {
              _tmpTaskId = null;
            } else {
              _tmpTaskId = _cursor.getString(_cursorIndexOfTaskId);
            }
            final int _tmpStudentUserId;
            _tmpStudentUserId = _cursor.getInt(_cursorIndexOfStudentUserId);
            final String _tmpStudentUsername;
            if (_cursor.isNull(_cursorIndexOfStudentUsername)) {
              _tmpStudentUsername = null;
            } else {
              _tmpStudentUsername = _cursor.getString(_cursorIndexOfStudentUsername);
            }
            final String _tmpStudentFullName;
            if (_cursor.isNull(_cursorIndexOfStudentFullName)) {
              _tmpStudentFullName = null;
            } else {
              _tmpStudentFullName = _cursor.getString(_cursorIndexOfStudentFullName);
            }
            final String _tmpStudentId;
            if (_cursor.isNull(_cursorIndexOfStudentId)) {
              _tmpStudentId = null;
            } else {
              _tmpStudentId = _cursor.getString(_cursorIndexOfStudentId);
            }
            final String _tmpStudentCourse;
            if (_cursor.isNull(_cursorIndexOfStudentCourse)) {
              _tmpStudentCourse = null;
            } else {
              _tmpStudentCourse = _cursor.getString(_cursorIndexOfStudentCourse);
            }
            final String _tmpRowStatus;
            if (_cursor.isNull(_cursorIndexOfRowStatus)) {
              _tmpRowStatus = null;
            } else {
              _tmpRowStatus = _cursor.getString(_cursorIndexOfRowStatus);
            }
            final String _tmpSubmissionId;
            if (_cursor.isNull(_cursorIndexOfSubmissionId)) {
              _tmpSubmissionId = null;
            } else {
              _tmpSubmissionId = _cursor.getString(_cursorIndexOfSubmissionId);
            }
            final String _tmpSubmittedAt;
            if (_cursor.isNull(_cursorIndexOfSubmittedAt)) {
              _tmpSubmittedAt = null;
            } else {
              _tmpSubmittedAt = _cursor.getString(_cursorIndexOfSubmittedAt);
            }
            final String _tmpTextResponse;
            if (_cursor.isNull(_cursorIndexOfTextResponse)) {
              _tmpTextResponse = null;
            } else {
              _tmpTextResponse = _cursor.getString(_cursorIndexOfTextResponse);
            }
            final String _tmpLinkResponse;
            if (_cursor.isNull(_cursorIndexOfLinkResponse)) {
              _tmpLinkResponse = null;
            } else {
              _tmpLinkResponse = _cursor.getString(_cursorIndexOfLinkResponse);
            }
            final String _tmpSubmissionStatus;
            if (_cursor.isNull(_cursorIndexOfSubmissionStatus)) {
              _tmpSubmissionStatus = null;
            } else {
              _tmpSubmissionStatus = _cursor.getString(_cursorIndexOfSubmissionStatus);
            }
            // isNull is checked first so a NULL score maps to null rather than to whatever number
            // getDouble would return.
            final Double _tmpScore;
            if (_cursor.isNull(_cursorIndexOfScore)) {
              _tmpScore = null;
            } else {
              _tmpScore = _cursor.getDouble(_cursorIndexOfScore);
            }
            final String _tmpFeedback;
            if (_cursor.isNull(_cursorIndexOfFeedback)) {
              _tmpFeedback = null;
            } else {
              _tmpFeedback = _cursor.getString(_cursorIndexOfFeedback);
            }
            final String _tmpGradedAt;
            if (_cursor.isNull(_cursorIndexOfGradedAt)) {
              _tmpGradedAt = null;
            } else {
              _tmpGradedAt = _cursor.getString(_cursorIndexOfGradedAt);
            }
            // The same guard keeps a NULL grader id as a null Integer instead of a number from
            // getInt.
            final Integer _tmpGradedByUserId;
            if (_cursor.isNull(_cursorIndexOfGradedByUserId)) {
              _tmpGradedByUserId = null;
            } else {
              _tmpGradedByUserId = _cursor.getInt(_cursorIndexOfGradedByUserId);
            }
            final String _tmpSubmissionUpdatedAt;
            if (_cursor.isNull(_cursorIndexOfSubmissionUpdatedAt)) {
              _tmpSubmissionUpdatedAt = null;
            } else {
              _tmpSubmissionUpdatedAt = _cursor.getString(_cursorIndexOfSubmissionUpdatedAt);
            }
            // Arguments follow the entity constructor's parameter order, which matches the column
            // order used by the insert.
            _item = new LocalEducatorTaskSubmissionRowEntity(_tmpId,_tmpOwnerAdminUsername,_tmpClassId,_tmpTaskId,_tmpStudentUserId,_tmpStudentUsername,_tmpStudentFullName,_tmpStudentId,_tmpStudentCourse,_tmpRowStatus,_tmpSubmissionId,_tmpSubmittedAt,_tmpTextResponse,_tmpLinkResponse,_tmpSubmissionStatus,_tmpScore,_tmpFeedback,_tmpGradedAt,_tmpGradedByUserId,_tmpSubmissionUpdatedAt);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the query run even if mapping throws, which returns
          // the query object for reuse.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // The list is empty because every column maps straight to a string, a number or a boxed
    // number, so no type converter is involved.
    return Collections.emptyList();
  }
}
