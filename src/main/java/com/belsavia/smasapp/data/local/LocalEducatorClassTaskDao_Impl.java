/*
 * Stores and reads educator class tasks in the local `local_educator_class_tasks` SQLite table
 * through Room, with each call running as a suspending coroutine. Writes go through one insertion
 * adapter that maps every entity field to a placeholder, and two reusable delete statements remove
 * rows by owner and class, or by owner, class and task. Reads select the rows for one owner and
 * class and rebuild each entity column by column. `replaceForClass` runs the interface's default
 * body inside a Room transaction, so any DAO calls it makes share that transaction. All state
 * lives in the database handle and the three prepared helpers built once in the constructor.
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
public final class LocalEducatorClassTaskDao_Impl implements LocalEducatorClassTaskDao {
  // Database handle shared by every method here; each query, transaction and prepared statement
  // runs against it.
  private final RoomDatabase __db;

  // Insert helper built once in the constructor and reused by both insert and insertAll, so the
  // column list and binding order are kept in one place.
  private final EntityInsertionAdapter<LocalEducatorClassTaskEntity> __insertionAdapterOfLocalEducatorClassTaskEntity;

  // Reusable delete-by-owner-and-class statement; callers must acquire it, bind both arguments and
  // release it again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteForClass;

  // Reusable delete-by-owner-class-and-task statement, acquired and released around each
  // deleteTask call in the same way.
  private final SharedSQLiteStatement __preparedStmtOfDeleteTask;

  // Builds the insert adapter and both delete statements against the given database up front, so
  // later calls only bind values and execute.
  public LocalEducatorClassTaskDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLocalEducatorClassTaskEntity = new EntityInsertionAdapter<LocalEducatorClassTaskEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL and leaves any other id as is; OR REPLACE makes
        // a row that clashes on a unique key replace the old row instead of failing the insert.
        return "INSERT OR REPLACE INTO `local_educator_class_tasks` (`id`,`ownerAdminUsername`,`classId`,`taskId`,`authorUserId`,`title`,`taskType`,`instructions`,`dueAt`,`maxPoints`,`gradebookSeason`,`gradebookGroup`,`gradebookAssessmentId`,`allowSubmission`,`allowLateSubmission`,`allowResubmit`,`submissionType`,`publishStatus`,`publishedAt`,`referenceLink`,`status`,`createdAt`,`updatedAt`,`assignedCount`,`submittedCount`,`lateCount`,`gradedCount`,`missingCount`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final LocalEducatorClassTaskEntity entity) {
        // Placeholder indexes are 1-based and must follow the column order in the INSERT text
        // exactly: 28 columns, 28 placeholders, with id at 1 and missingCount at 28.
        statement.bindLong(1, entity.getId());
        // Each nullable text field is bound as SQL NULL when absent, because bindString cannot
        // take a null value.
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
        // authorUserId is bound directly with no null check, so it always holds a number.
        statement.bindLong(5, entity.getAuthorUserId());
        if (entity.getTitle() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getTitle());
        }
        if (entity.getTaskType() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getTaskType());
        }
        if (entity.getInstructions() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getInstructions());
        }
        if (entity.getDueAt() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getDueAt());
        }
        // maxPoints is a nullable Double; a present value is stored as REAL through bindDouble,
        // for example 12.5 stays 12.5.
        if (entity.getMaxPoints() == null) {
          statement.bindNull(10);
        } else {
          statement.bindDouble(10, entity.getMaxPoints());
        }
        if (entity.getGradebookSeason() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getGradebookSeason());
        }
        if (entity.getGradebookGroup() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getGradebookGroup());
        }
        // A present gradebookAssessmentId is widened to long for binding; the read path in
        // getForClass turns it back into an int.
        if (entity.getGradebookAssessmentId() == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, entity.getGradebookAssessmentId());
        }
        // The three booleans are stored as 1 or 0, since SQLite has no boolean type; the read path
        // treats any nonzero value as true.
        final int _tmp = entity.getAllowSubmission() ? 1 : 0;
        statement.bindLong(14, _tmp);
        final int _tmp_1 = entity.getAllowLateSubmission() ? 1 : 0;
        statement.bindLong(15, _tmp_1);
        final int _tmp_2 = entity.getAllowResubmit() ? 1 : 0;
        statement.bindLong(16, _tmp_2);
        if (entity.getSubmissionType() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getSubmissionType());
        }
        if (entity.getPublishStatus() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getPublishStatus());
        }
        if (entity.getPublishedAt() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getPublishedAt());
        }
        if (entity.getReferenceLink() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getReferenceLink());
        }
        if (entity.getStatus() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, entity.getStatus());
        }
        if (entity.getCreatedAt() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, entity.getCreatedAt());
        }
        if (entity.getUpdatedAt() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, entity.getUpdatedAt());
        }
        // The five counts are bound with no null check, so each row always stores a number for
        // each of them.
        statement.bindLong(24, entity.getAssignedCount());
        statement.bindLong(25, entity.getSubmittedCount());
        statement.bindLong(26, entity.getLateCount());
        statement.bindLong(27, entity.getGradedCount());
        statement.bindLong(28, entity.getMissingCount());
      }
    };
    // Both delete statements are SharedSQLiteStatement instances, so one compiled statement is
    // reused across calls instead of being compiled each time.
    this.__preparedStmtOfDeleteForClass = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // With `= ?` a NULL argument never matches, since NULL = NULL is not true in SQL; a call
        // with a null owner or class therefore deletes nothing.
        final String _query = "\n"
                + "        DELETE FROM local_educator_class_tasks\n"
                + "        WHERE ownerAdminUsername = ?\n"
                + "          AND classId = ?\n"
                + "        ";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteTask = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "\n"
                + "        DELETE FROM local_educator_class_tasks\n"
                + "        WHERE ownerAdminUsername = ?\n"
                + "          AND classId = ?\n"
                + "          AND taskId = ?\n"
                + "        ";
        return _query;
      }
    };
  }

  // Inserts the whole list in one write transaction on Room's background executor; if any row
  // fails, none of the list is kept. An empty list inserts no rows.
  @Override
  public Object insertAll(final List<LocalEducatorClassTaskEntity> items,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // setTransactionSuccessful must come after the insert and before endTransaction; if insert
        // throws, it is skipped and endTransaction rolls the transaction back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfLocalEducatorClassTaskEntity.insert(items);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Single-row form of insertAll, with the same replace-on-conflict rule and its own transaction.
  @Override
  public Object insert(final LocalEducatorClassTaskEntity item,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfLocalEducatorClassTaskEntity.insert(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Wraps the interface's default replaceForClass body in withTransaction, so every DAO call it
  // makes commits together or rolls back together, and the call suspends until the transaction
  // ends.
  @Override
  public Object replaceForClass(final String ownerAdminUsername, final String classId,
      final List<LocalEducatorClassTaskEntity> items,
      final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> LocalEducatorClassTaskDao.DefaultImpls.replaceForClass(LocalEducatorClassTaskDao_Impl.this, ownerAdminUsername, classId, items, __cont), $completion);
  }

  // Removes every task row for the given owner and class in a write transaction; if no rows match,
  // it finishes without error.
  @Override
  public Object deleteForClass(final String ownerAdminUsername, final String classId,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The shared statement is acquired and bound before the transaction begins, and the outer
        // finally always hands it back, even if the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteForClass.acquire();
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
        try {
          __db.beginTransaction();
          try {
            // The count of deleted rows is ignored; the caller only learns that the delete
            // completed.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // Releasing lets the next caller reuse the compiled statement; a call that skipped this
          // step would leave the statement checked out.
          __preparedStmtOfDeleteForClass.release(_stmt);
        }
      }
    }, $completion);
  }

  // Removes the one task that matches owner, class and task id; as with deleteForClass, a null
  // argument matches no row.
  @Override
  public Object deleteTask(final String ownerAdminUsername, final String classId,
      final String taskId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTask.acquire();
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
        // Third argument slot, present only in this statement; the index must match the third
        // placeholder in the delete text.
        _argIndex = 3;
        if (taskId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, taskId);
        }
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteTask.release(_stmt);
        }
      }
    }, $completion);
  }

  // Returns the owner's tasks for one class, newest createdAt first. createdAt is text, so it
  // sorts as a string, and equal values fall back to the larger id first: ids 5 and 7 with the
  // same createdAt come back as 7, then 5. In SQLite, NULL createdAt rows sort last under DESC.
  @Override
  public Object getForClass(final String ownerAdminUsername, final String classId,
      final Continuation<? super List<LocalEducatorClassTaskEntity>> $completion) {
    final String _sql = "\n"
            + "        SELECT * FROM local_educator_class_tasks\n"
            + "        WHERE ownerAdminUsername = ?\n"
            + "          AND classId = ?\n"
            + "        ORDER BY createdAt DESC, id DESC\n"
            + "        ";
    // Takes a pooled query object sized for two arguments; it is released in the finally block
    // after the cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Arguments are bound before the work is scheduled, and a null owner or class makes the query
    // return an empty list.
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
    // The cancellation signal lets a cancelled coroutine abort the running query instead of
    // letting it run to the end.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means the read runs outside a transaction, unlike the writes in this DAO.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<LocalEducatorClassTaskEntity>>() {
      @Override
      @NonNull
      public List<LocalEducatorClassTaskEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up once by name before the loop; a missing column throws
          // at once instead of reading the wrong data for every row.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfOwnerAdminUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerAdminUsername");
          final int _cursorIndexOfClassId = CursorUtil.getColumnIndexOrThrow(_cursor, "classId");
          final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
          final int _cursorIndexOfAuthorUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "authorUserId");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfTaskType = CursorUtil.getColumnIndexOrThrow(_cursor, "taskType");
          final int _cursorIndexOfInstructions = CursorUtil.getColumnIndexOrThrow(_cursor, "instructions");
          final int _cursorIndexOfDueAt = CursorUtil.getColumnIndexOrThrow(_cursor, "dueAt");
          final int _cursorIndexOfMaxPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "maxPoints");
          final int _cursorIndexOfGradebookSeason = CursorUtil.getColumnIndexOrThrow(_cursor, "gradebookSeason");
          final int _cursorIndexOfGradebookGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "gradebookGroup");
          final int _cursorIndexOfGradebookAssessmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "gradebookAssessmentId");
          final int _cursorIndexOfAllowSubmission = CursorUtil.getColumnIndexOrThrow(_cursor, "allowSubmission");
          final int _cursorIndexOfAllowLateSubmission = CursorUtil.getColumnIndexOrThrow(_cursor, "allowLateSubmission");
          final int _cursorIndexOfAllowResubmit = CursorUtil.getColumnIndexOrThrow(_cursor, "allowResubmit");
          final int _cursorIndexOfSubmissionType = CursorUtil.getColumnIndexOrThrow(_cursor, "submissionType");
          final int _cursorIndexOfPublishStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "publishStatus");
          final int _cursorIndexOfPublishedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "publishedAt");
          final int _cursorIndexOfReferenceLink = CursorUtil.getColumnIndexOrThrow(_cursor, "referenceLink");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfAssignedCount = CursorUtil.getColumnIndexOrThrow(_cursor, "assignedCount");
          final int _cursorIndexOfSubmittedCount = CursorUtil.getColumnIndexOrThrow(_cursor, "submittedCount");
          final int _cursorIndexOfLateCount = CursorUtil.getColumnIndexOrThrow(_cursor, "lateCount");
          final int _cursorIndexOfGradedCount = CursorUtil.getColumnIndexOrThrow(_cursor, "gradedCount");
          final int _cursorIndexOfMissingCount = CursorUtil.getColumnIndexOrThrow(_cursor, "missingCount");
          // The list is sized from the cursor's row count so it does not grow while rows are
          // added; with no rows it stays empty.
          final List<LocalEducatorClassTaskEntity> _result = new ArrayList<LocalEducatorClassTaskEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final LocalEducatorClassTaskEntity _item;
            final long _tmpId;
            // id is read without a null check, matching the insert side, which always binds it as
            // a number.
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
            final int _tmpAuthorUserId;
            _tmpAuthorUserId = _cursor.getInt(_cursorIndexOfAuthorUserId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpTaskType;
            if (_cursor.isNull(_cursorIndexOfTaskType)) {
              _tmpTaskType = null;
            } else {
              _tmpTaskType = _cursor.getString(_cursorIndexOfTaskType);
            }
            final String _tmpInstructions;
            if (_cursor.isNull(_cursorIndexOfInstructions)) {
              _tmpInstructions = null;
            } else {
              _tmpInstructions = _cursor.getString(_cursorIndexOfInstructions);
            }
            final String _tmpDueAt;
            if (_cursor.isNull(_cursorIndexOfDueAt)) {
              _tmpDueAt = null;
            } else {
              _tmpDueAt = _cursor.getString(_cursorIndexOfDueAt);
            }
            // maxPoints is checked for NULL first so an absent value stays null instead of reading
            // as 0.0.
            final Double _tmpMaxPoints;
            if (_cursor.isNull(_cursorIndexOfMaxPoints)) {
              _tmpMaxPoints = null;
            } else {
              _tmpMaxPoints = _cursor.getDouble(_cursorIndexOfMaxPoints);
            }
            final String _tmpGradebookSeason;
            if (_cursor.isNull(_cursorIndexOfGradebookSeason)) {
              _tmpGradebookSeason = null;
            } else {
              _tmpGradebookSeason = _cursor.getString(_cursorIndexOfGradebookSeason);
            }
            final String _tmpGradebookGroup;
            if (_cursor.isNull(_cursorIndexOfGradebookGroup)) {
              _tmpGradebookGroup = null;
            } else {
              _tmpGradebookGroup = _cursor.getString(_cursorIndexOfGradebookGroup);
            }
            // gradebookAssessmentId keeps NULL as null and otherwise reads the stored long back as
            // an int.
            final Integer _tmpGradebookAssessmentId;
            if (_cursor.isNull(_cursorIndexOfGradebookAssessmentId)) {
              _tmpGradebookAssessmentId = null;
            } else {
              _tmpGradebookAssessmentId = _cursor.getInt(_cursorIndexOfGradebookAssessmentId);
            }
            // Stored flags become booleans by comparing with zero: 1 gives true and 0 gives false.
            final boolean _tmpAllowSubmission;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfAllowSubmission);
            _tmpAllowSubmission = _tmp != 0;
            final boolean _tmpAllowLateSubmission;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfAllowLateSubmission);
            _tmpAllowLateSubmission = _tmp_1 != 0;
            final boolean _tmpAllowResubmit;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfAllowResubmit);
            _tmpAllowResubmit = _tmp_2 != 0;
            final String _tmpSubmissionType;
            if (_cursor.isNull(_cursorIndexOfSubmissionType)) {
              _tmpSubmissionType = null;
            } else {
              _tmpSubmissionType = _cursor.getString(_cursorIndexOfSubmissionType);
            }
            final String _tmpPublishStatus;
            if (_cursor.isNull(_cursorIndexOfPublishStatus)) {
              _tmpPublishStatus = null;
            } else {
              _tmpPublishStatus = _cursor.getString(_cursorIndexOfPublishStatus);
            }
            final String _tmpPublishedAt;
            if (_cursor.isNull(_cursorIndexOfPublishedAt)) {
              _tmpPublishedAt = null;
            } else {
              _tmpPublishedAt = _cursor.getString(_cursorIndexOfPublishedAt);
            }
            final String _tmpReferenceLink;
            if (_cursor.isNull(_cursorIndexOfReferenceLink)) {
              _tmpReferenceLink = null;
            } else {
              _tmpReferenceLink = _cursor.getString(_cursorIndexOfReferenceLink);
            }
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final String _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            final String _tmpUpdatedAt;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmpUpdatedAt = null;
            } else {
              _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            // The five counts are read as plain ints with no null check, in line with the insert
            // side, which always binds them.
            final int _tmpAssignedCount;
            _tmpAssignedCount = _cursor.getInt(_cursorIndexOfAssignedCount);
            final int _tmpSubmittedCount;
            _tmpSubmittedCount = _cursor.getInt(_cursorIndexOfSubmittedCount);
            final int _tmpLateCount;
            _tmpLateCount = _cursor.getInt(_cursorIndexOfLateCount);
            final int _tmpGradedCount;
            _tmpGradedCount = _cursor.getInt(_cursorIndexOfGradedCount);
            final int _tmpMissingCount;
            _tmpMissingCount = _cursor.getInt(_cursorIndexOfMissingCount);
            // Constructor arguments must follow the entity's parameter order; swapping two fields
            // of the same type, such as two Strings, would still compile but would mix up the
            // data.
            _item = new LocalEducatorClassTaskEntity(_tmpId,_tmpOwnerAdminUsername,_tmpClassId,_tmpTaskId,_tmpAuthorUserId,_tmpTitle,_tmpTaskType,_tmpInstructions,_tmpDueAt,_tmpMaxPoints,_tmpGradebookSeason,_tmpGradebookGroup,_tmpGradebookAssessmentId,_tmpAllowSubmission,_tmpAllowLateSubmission,_tmpAllowResubmit,_tmpSubmissionType,_tmpPublishStatus,_tmpPublishedAt,_tmpReferenceLink,_tmpStatus,_tmpCreatedAt,_tmpUpdatedAt,_tmpAssignedCount,_tmpSubmittedCount,_tmpLateCount,_tmpGradedCount,_tmpMissingCount);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed before the query is released back to its pool, and both happen
          // even when mapping a row throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // This DAO needs no type converters, since every column maps to a SQLite-native type directly,
  // so the list is empty.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
