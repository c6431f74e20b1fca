/*
 * Keeps one count summary per owner, class and task in local_educator_task_submission_summaries,
 * holding the assigned, submitted, late, graded and missing totals. An INSERT OR REPLACE adapter
 * built once writes one entity per call inside a transaction. A shared DELETE removes the rows for
 * a key triple, and a LIMIT 1 query reads back one entity, or null when none exists. All three
 * methods finish through a coroutine Continuation; the two writes run in transactions and the read
 * can be cancelled.
 */
package com.belsavia.smasapp.data.local;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LocalEducatorTaskSubmissionSummaryDao_Impl implements LocalEducatorTaskSubmissionSummaryDao {
  private final RoomDatabase __db;

  // Created once in the constructor and reused for every insert call, rebinding the compiled
  // INSERT each time.
  private final EntityInsertionAdapter<LocalEducatorTaskSubmissionSummaryEntity> __insertionAdapterOfLocalEducatorTaskSubmissionSummaryEntity;

  // A compiled DELETE shared across deleteForTask calls. It is acquired and then released on every
  // call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteForTask;

  public LocalEducatorTaskSubmissionSummaryDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLocalEducatorTaskSubmissionSummaryEntity = new EntityInsertionAdapter<LocalEducatorTaskSubmissionSummaryEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif(?, 0) stores an id of 0 as NULL so the database assigns the key, while a non-zero
        // id is kept. OR REPLACE overwrites a row that conflicts on a unique key instead of
        // failing the insert.
        return "INSERT OR REPLACE INTO `local_educator_task_submission_summaries` (`id`,`ownerAdminUsername`,`classId`,`taskId`,`assigned`,`submitted`,`late`,`graded`,`missing`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final LocalEducatorTaskSubmissionSummaryEntity entity) {
        // Positions 1 to 9 must match the column list. The five counts are ints bound with
        // bindLong and have no null case; 12 late is stored as 12.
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
        statement.bindLong(5, entity.getAssigned());
        statement.bindLong(6, entity.getSubmitted());
        statement.bindLong(7, entity.getLate());
        statement.bindLong(8, entity.getGraded());
        statement.bindLong(9, entity.getMissing());
      }
    };
    this.__preparedStmtOfDeleteForTask = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The = comparisons mean a NULL argument matches no row, since NULL = NULL is not true in
        // SQL, so such a call deletes nothing.
        final String _query = "\n"
                + "        DELETE FROM local_educator_task_submission_summaries\n"
                + "        WHERE ownerAdminUsername = ?\n"
                + "          AND classId = ?\n"
                + "          AND taskId = ?\n"
                + "        ";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final LocalEducatorTaskSubmissionSummaryEntity item,
      final Continuation<? super Unit> $completion) {
    // The transaction commits only if the insert returns normally. An exception skips
    // setTransactionSuccessful, and endTransaction then rolls the write back.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfLocalEducatorTaskSubmissionSummaryEntity.insert(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteForTask(final String ownerAdminUsername, final String classId,
      final String taskId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The arguments are bound before the transaction opens. The outer finally returns the
        // shared statement whether or not the delete succeeds.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteForTask.acquire();
        int _argIndex = 1;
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
            // The deleted-row count is ignored, so deleting a key that has no summary still
            // commits without error.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // Runs after endTransaction on every path, so the next deleteForTask can acquire the
          // statement again.
          __preparedStmtOfDeleteForTask.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object getForTask(final String ownerAdminUsername, final String classId,
      final String taskId,
      final Continuation<? super LocalEducatorTaskSubmissionSummaryEntity> $completion) {
    // LIMIT 1 stops at the first matching row. With no ORDER BY, the row returned is not fixed if
    // several rows share the same owner, class and task.
    final String _sql = "\n"
            + "        SELECT * FROM local_educator_task_submission_summaries\n"
            + "        WHERE ownerAdminUsername = ?\n"
            + "          AND classId = ?\n"
            + "          AND taskId = ?\n"
            + "        LIMIT 1\n"
            + "        ";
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
    // The signal links the query to the calling coroutine so that cancellation can stop it; false
    // on the next line runs the read without a transaction.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<LocalEducatorTaskSubmissionSummaryEntity>() {
      @Override
      @Nullable
      public LocalEducatorTaskSubmissionSummaryEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfOwnerAdminUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerAdminUsername");
          final int _cursorIndexOfClassId = CursorUtil.getColumnIndexOrThrow(_cursor, "classId");
          final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
          final int _cursorIndexOfAssigned = CursorUtil.getColumnIndexOrThrow(_cursor, "assigned");
          final int _cursorIndexOfSubmitted = CursorUtil.getColumnIndexOrThrow(_cursor, "submitted");
          final int _cursorIndexOfLate = CursorUtil.getColumnIndexOrThrow(_cursor, "late");
          final int _cursorIndexOfGraded = CursorUtil.getColumnIndexOrThrow(_cursor, "graded");
          final int _cursorIndexOfMissing = CursorUtil.getColumnIndexOrThrow(_cursor, "missing");
          final LocalEducatorTaskSubmissionSummaryEntity _result;
          // moveToFirst is false when nothing matches, and the result is then null. This is why
          // call is marked @Nullable and callers must handle a missing summary.
          if (_cursor.moveToFirst()) {
            final long _tmpId;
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
            final int _tmpAssigned;
            // The counts are read with getInt and no null check because the entity takes them as
            // primitive ints.
            _tmpAssigned = _cursor.getInt(_cursorIndexOfAssigned);
            final int _tmpSubmitted;
            _tmpSubmitted = _cursor.getInt(_cursorIndexOfSubmitted);
            final int _tmpLate;
            _tmpLate = _cursor.getInt(_cursorIndexOfLate);
            final int _tmpGraded;
            _tmpGraded = _cursor.getInt(_cursorIndexOfGraded);
            final int _tmpMissing;
            _tmpMissing = _cursor.getInt(_cursorIndexOfMissing);
            _result = new LocalEducatorTaskSubmissionSummaryEntity(_tmpId,_tmpOwnerAdminUsername,_tmpClassId,_tmpTaskId,_tmpAssigned,_tmpSubmitted,_tmpLate,_tmpGraded,_tmpMissing);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed and the query released even if mapping throws, which returns the
          // query object for reuse.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // The list is empty because every column maps straight to a string, a long or an int, so no
    // type converter is involved.
    return Collections.emptyList();
  }
}
