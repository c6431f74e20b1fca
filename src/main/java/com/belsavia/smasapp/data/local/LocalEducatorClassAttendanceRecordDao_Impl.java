/*
 * Keeps educator class attendance records in the local Room table
 * local_educator_class_attendance_records and reads them back, each operation running through
 * CoroutinesRoom.execute as a suspending call that finishes through its Continuation. Writes come
 * in three kinds: insert upserts a whole entity, while markSynced and deleteRecord act on rows
 * matched by owner, class, schedule and date. The three reads run SELECTs and rebuild entities
 * column by column from the cursor. The records map crosses the column boundary as a string
 * through LocalDbConverters in both directions, and booleans are stored as 1 or 0. The database,
 * the insertion adapter and the two reusable statements are built once in the constructor and
 * shared by every call.
 */
package com.belsavia.smasapp.data.local;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implements LocalEducatorClassAttendanceRecordDao against one RoomDatabase; instances hold no
 * per-call state beyond the prepared statements handed out by acquire and given back by release.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LocalEducatorClassAttendanceRecordDao_Impl implements LocalEducatorClassAttendanceRecordDao {
  // Database every statement, transaction and query here runs against; supplied once through the
  // constructor.
  private final RoomDatabase __db;

  // Turns an entity into the nine bound values of the INSERT OR REPLACE statement; used only by
  // insert.
  private final EntityInsertionAdapter<LocalEducatorClassAttendanceRecordEntity> __insertionAdapterOfLocalEducatorClassAttendanceRecordEntity;

  // Single converter instance for the records column: fromStringMap when binding for insert,
  // toStringMap when reading in each of the three queries.
  private final LocalDbConverters __localDbConverters = new LocalDbConverters();

  // Reusable UPDATE that clears pendingSync; each markSynced call acquires it, binds four
  // arguments and releases it.
  private final SharedSQLiteStatement __preparedStmtOfMarkSynced;

  // Reusable DELETE keyed like markSynced; each deleteRecord call acquires it, binds the same four
  // arguments and releases it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteRecord;

  // Builds the insertion adapter and both shared statements up front, so each call only binds
  // arguments and executes.
  public LocalEducatorClassAttendanceRecordDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLocalEducatorClassAttendanceRecordEntity = new EntityInsertionAdapter<LocalEducatorClassAttendanceRecordEntity>(__db) {
      @Override
      protected String createQuery() {
        // On a conflict with a unique or primary key constraint the existing row is replaced
        // rather than an error raised. nullif(?, 0) turns an id of 0 into NULL, so an entity built
        // with id 0 is stored with a NULL id and the table definition decides its key.
        return "INSERT OR REPLACE INTO `local_educator_class_attendance_records` (`id`,`ownerAdminUsername`,`classId`,`scheduleId`,`attendanceDate`,`locked`,`records`,`indicationColor`,`pendingSync`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement,
          LocalEducatorClassAttendanceRecordEntity entity) {
        // The id is bound as a plain long; the nullif in the SQL above handles the 0 case.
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
        if (entity.getScheduleId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getScheduleId());
        }
        if (entity.getAttendanceDate() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getAttendanceDate());
        }
        // The boolean is stored as an integer, true as 1 and false as 0; the reads below turn any
        // nonzero value back into true.
        final int _tmp = entity.getLocked() ? 1 : 0;
        statement.bindLong(6, _tmp);
        // The records map is stored as a single string produced by the converter; a null from the
        // converter stores SQL NULL.
        final String _tmp_1 = __localDbConverters.fromStringMap(entity.getRecords());
        if (_tmp_1 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp_1);
        }
        if (entity.getIndicationColor() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getIndicationColor());
        }
        // pendingSync uses the same 1/0 encoding, which is what lets getPendingForOwner match it
        // with pendingSync = 1.
        final int _tmp_2 = entity.getPendingSync() ? 1 : 0;
        statement.bindLong(9, _tmp_2);
      }
    };
    this.__preparedStmtOfMarkSynced = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Clears pendingSync only; locked, records and indicationColor stay as they are. Every row
        // matching all four key columns is updated, not just one.
        final String _query = "\n        UPDATE local_educator_class_attendance_records\n        SET pendingSync = 0\n        WHERE ownerAdminUsername = ?\n          AND classId = ?\n          AND scheduleId = ?\n          AND attendanceDate = ?\n        ";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteRecord = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row matching all four key columns; if none match, nothing happens and no
        // error is raised.
        final String _query = "\n        DELETE FROM local_educator_class_attendance_records\n        WHERE ownerAdminUsername = ?\n          AND classId = ?\n          AND scheduleId = ?\n          AND attendanceDate = ?\n        ";
        return _query;
      }
    };
  }

  // Writes one entity on the database's executor. The true flag marks the work as a write
  // transaction for Room, and the body opens its own transaction as well, so the insert either
  // commits fully or not at all.
  @Override
  public Object insert(final LocalEducatorClassAttendanceRecordEntity item,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // setTransactionSuccessful has to run before endTransaction or the insert is rolled back;
        // an exception from insert skips it, and the finally block still closes the transaction.
        __db.beginTransaction();
        try {
          __insertionAdapterOfLocalEducatorClassAttendanceRecordEntity.insert(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Marks the rows for one owner, class, schedule and date as synced by setting pendingSync to 0;
  // completes with Unit whether or not any row matched.
  @Override
  public Object markSynced(final String ownerAdminUsername, final String classId,
      final String scheduleId, final String attendanceDate, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is borrowed here and must be given back in the outer finally below,
        // even if the update fails.
        final SupportSQLiteStatement _stmt = __preparedStmtOfMarkSynced.acquire();
        int _argIndex = 1;
        // A null argument binds SQL NULL, and ownerAdminUsername = NULL is never true in SQL, so
        // passing null for any key matches no row and the update changes nothing.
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
        if (scheduleId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, scheduleId);
        }
        _argIndex = 4;
        if (attendanceDate == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, attendanceDate);
        }
        // Arguments are bound before the transaction opens; the nested finally blocks end the
        // transaction first and only then release the statement.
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
          // Release happens on both success and failure, so a failed update does not leave the
          // shared statement checked out.
          __preparedStmtOfMarkSynced.release(_stmt);
        }
      }
    }, $completion);
  }

  // Deletes the rows for one owner, class, schedule and date; binding, transaction and statement
  // release follow the same order as markSynced.
  @Override
  public Object deleteRecord(final String ownerAdminUsername, final String classId,
      final String scheduleId, final String attendanceDate, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRecord.acquire();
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
        if (scheduleId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, scheduleId);
        }
        _argIndex = 4;
        // As in markSynced, a null key binds NULL, which equality never matches, so the delete
        // removes nothing.
        if (attendanceDate == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, attendanceDate);
        }
        try {
          __db.beginTransaction();
          try {
            // The returned count of deleted rows is dropped, so callers cannot tell a delete that
            // removed rows from one that removed none.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteRecord.release(_stmt);
        }
      }
    }, $completion);
  }

  // Looks up the single row for one owner, class, schedule and date and completes with the entity,
  // or with null when no row matches.
  @Override
  public Object getRecord(final String ownerAdminUsername, final String classId,
      final String scheduleId, final String attendanceDate,
      final Continuation<? super LocalEducatorClassAttendanceRecordEntity> $completion) {
    // LIMIT 1 caps the result at one row; if several rows share the key, the row returned is
    // whichever SQLite reads first.
    final String _sql = "\n        SELECT * FROM local_educator_class_attendance_records\n        WHERE ownerAdminUsername = ?\n          AND classId = ?\n          AND scheduleId = ?\n          AND attendanceDate = ?\n        LIMIT 1\n        ";
    // The query is acquired with room for the four arguments bound below; it is released inside
    // the callable once the cursor is done.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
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
    if (scheduleId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, scheduleId);
    }
    _argIndex = 4;
    if (attendanceDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, attendanceDate);
    }
    // The signal lets the running query be cancelled when the calling coroutine is cancelled. The
    // false flag passed next means the read does not open a transaction.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<LocalEducatorClassAttendanceRecordEntity>() {
      @Override
      public LocalEducatorClassAttendanceRecordEntity call() throws Exception {
        // The cursor and the acquired query both belong to this callable; the finally block closes
        // and releases both.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once, before any row is read; a missing column
          // throws instead of returning a wrong index.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfOwnerAdminUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerAdminUsername");
          final int _cursorIndexOfClassId = CursorUtil.getColumnIndexOrThrow(_cursor, "classId");
          final int _cursorIndexOfScheduleId = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleId");
          final int _cursorIndexOfAttendanceDate = CursorUtil.getColumnIndexOrThrow(_cursor, "attendanceDate");
          final int _cursorIndexOfLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "locked");
          final int _cursorIndexOfRecords = CursorUtil.getColumnIndexOrThrow(_cursor, "records");
          final int _cursorIndexOfIndicationColor = CursorUtil.getColumnIndexOrThrow(_cursor, "indicationColor");
          final int _cursorIndexOfPendingSync = CursorUtil.getColumnIndexOrThrow(_cursor, "pendingSync");
          final LocalEducatorClassAttendanceRecordEntity _result;
          // moveToFirst returns false on an empty result, which is what makes the method complete
          // with null.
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
            final String _tmpScheduleId;
            if (_cursor.isNull(_cursorIndexOfScheduleId)) {
              _tmpScheduleId = null;
            } else {
              _tmpScheduleId = _cursor.getString(_cursorIndexOfScheduleId);
            }
            final String _tmpAttendanceDate;
            if (_cursor.isNull(_cursorIndexOfAttendanceDate)) {
              _tmpAttendanceDate = null;
            } else {
              _tmpAttendanceDate = _cursor.getString(_cursorIndexOfAttendanceDate);
            }
            final boolean _tmpLocked;
            final int _tmp;
            // Any nonzero integer reads back as true, so 1 as written by insert gives true and 0
            // gives false.
            _tmp = _cursor.getInt(_cursorIndexOfLocked);
            _tmpLocked = _tmp != 0;
            final Map<String, String> _tmpRecords;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfRecords)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfRecords);
            }
            // A NULL records column is passed to the converter as null; what map, if any, comes
            // back is up to toStringMap.
            _tmpRecords = __localDbConverters.toStringMap(_tmp_1);
            final String _tmpIndicationColor;
            if (_cursor.isNull(_cursorIndexOfIndicationColor)) {
              _tmpIndicationColor = null;
            } else {
              _tmpIndicationColor = _cursor.getString(_cursorIndexOfIndicationColor);
            }
            final boolean _tmpPendingSync;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfPendingSync);
            _tmpPendingSync = _tmp_2 != 0;
            _result = new LocalEducatorClassAttendanceRecordEntity(_tmpId,_tmpOwnerAdminUsername,_tmpClassId,_tmpScheduleId,_tmpAttendanceDate,_tmpLocked,_tmpRecords,_tmpIndicationColor,_tmpPendingSync);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed before the query is released, on both the found and the not-found
          // path.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Lists every row for one owner, class and schedule, ordered by attendanceDate; completes with
  // an empty list, never null, when nothing matches.
  @Override
  public Object getForClassSchedule(final String ownerAdminUsername, final String classId,
      final String scheduleId,
      final Continuation<? super List<LocalEducatorClassAttendanceRecordEntity>> $completion) {
    // attendanceDate is compared as text, character by character, so a value starting with "10"
    // sorts before one starting with "9"; the order is chronological only if stored dates sort
    // that way as strings.
    final String _sql = "\n        SELECT * FROM local_educator_class_attendance_records\n        WHERE ownerAdminUsername = ?\n          AND classId = ?\n          AND scheduleId = ?\n        ORDER BY attendanceDate ASC\n        ";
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
    if (scheduleId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, scheduleId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<LocalEducatorClassAttendanceRecordEntity>>() {
      @Override
      public List<LocalEducatorClassAttendanceRecordEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfOwnerAdminUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerAdminUsername");
          final int _cursorIndexOfClassId = CursorUtil.getColumnIndexOrThrow(_cursor, "classId");
          final int _cursorIndexOfScheduleId = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleId");
          final int _cursorIndexOfAttendanceDate = CursorUtil.getColumnIndexOrThrow(_cursor, "attendanceDate");
          final int _cursorIndexOfLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "locked");
          final int _cursorIndexOfRecords = CursorUtil.getColumnIndexOrThrow(_cursor, "records");
          final int _cursorIndexOfIndicationColor = CursorUtil.getColumnIndexOrThrow(_cursor, "indicationColor");
          final int _cursorIndexOfPendingSync = CursorUtil.getColumnIndexOrThrow(_cursor, "pendingSync");
          // The list is sized from the cursor's row count up front; an empty cursor gives an empty
          // list.
          final List<LocalEducatorClassAttendanceRecordEntity> _result = new ArrayList<LocalEducatorClassAttendanceRecordEntity>(_cursor.getCount());
          // moveToNext starts just before the first row, so each row is read exactly once and the
          // loop is skipped when there are none.
          while (_cursor.moveToNext()) {
            final LocalEducatorClassAttendanceRecordEntity _item;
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
            final String _tmpScheduleId;
            if (_cursor.isNull(_cursorIndexOfScheduleId)) {
              _tmpScheduleId = null;
            } else {
              _tmpScheduleId = _cursor.getString(_cursorIndexOfScheduleId);
            }
            final String _tmpAttendanceDate;
            if (_cursor.isNull(_cursorIndexOfAttendanceDate)) {
              _tmpAttendanceDate = null;
            } else {
              _tmpAttendanceDate = _cursor.getString(_cursorIndexOfAttendanceDate);
            }
            final boolean _tmpLocked;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfLocked);
            _tmpLocked = _tmp != 0;
            final Map<String, String> _tmpRecords;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfRecords)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfRecords);
            }
            // Each row's records string is converted on its own, so every entity in the list gets
            // its own map.
            _tmpRecords = __localDbConverters.toStringMap(_tmp_1);
            final String _tmpIndicationColor;
            if (_cursor.isNull(_cursorIndexOfIndicationColor)) {
              _tmpIndicationColor = null;
            } else {
              _tmpIndicationColor = _cursor.getString(_cursorIndexOfIndicationColor);
            }
            final boolean _tmpPendingSync;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfPendingSync);
            _tmpPendingSync = _tmp_2 != 0;
            _item = new LocalEducatorClassAttendanceRecordEntity(_tmpId,_tmpOwnerAdminUsername,_tmpClassId,_tmpScheduleId,_tmpAttendanceDate,_tmpLocked,_tmpRecords,_tmpIndicationColor,_tmpPendingSync);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Lists the rows for one owner that still have pendingSync set, oldest attendanceDate first;
  // markSynced clears the flag that this query looks for.
  @Override
  public Object getPendingForOwner(final String ownerAdminUsername,
      final Continuation<? super List<LocalEducatorClassAttendanceRecordEntity>> $completion) {
    // pendingSync = 1 matches the 1 that insert writes for true; rows with the same attendanceDate
    // are ordered by id so the order stays stable between calls.
    final String _sql = "\n        SELECT * FROM local_educator_class_attendance_records\n        WHERE ownerAdminUsername = ?\n          AND pendingSync = 1\n        ORDER BY attendanceDate, id\n        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (ownerAdminUsername == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ownerAdminUsername);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<LocalEducatorClassAttendanceRecordEntity>>() {
      @Override
      public List<LocalEducatorClassAttendanceRecordEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfOwnerAdminUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerAdminUsername");
          final int _cursorIndexOfClassId = CursorUtil.getColumnIndexOrThrow(_cursor, "classId");
          final int _cursorIndexOfScheduleId = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleId");
          final int _cursorIndexOfAttendanceDate = CursorUtil.getColumnIndexOrThrow(_cursor, "attendanceDate");
          final int _cursorIndexOfLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "locked");
          final int _cursorIndexOfRecords = CursorUtil.getColumnIndexOrThrow(_cursor, "records");
          final int _cursorIndexOfIndicationColor = CursorUtil.getColumnIndexOrThrow(_cursor, "indicationColor");
          final int _cursorIndexOfPendingSync = CursorUtil.getColumnIndexOrThrow(_cursor, "pendingSync");
          final List<LocalEducatorClassAttendanceRecordEntity> _result = new ArrayList<LocalEducatorClassAttendanceRecordEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final LocalEducatorClassAttendanceRecordEntity _item;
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
            final String _tmpScheduleId;
            if (_cursor.isNull(_cursorIndexOfScheduleId)) {
              _tmpScheduleId = null;
            } else {
              _tmpScheduleId = _cursor.getString(_cursorIndexOfScheduleId);
            }
            final String _tmpAttendanceDate;
            if (_cursor.isNull(_cursorIndexOfAttendanceDate)) {
              _tmpAttendanceDate = null;
            } else {
              _tmpAttendanceDate = _cursor.getString(_cursorIndexOfAttendanceDate);
            }
            final boolean _tmpLocked;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfLocked);
            _tmpLocked = _tmp != 0;
            final Map<String, String> _tmpRecords;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfRecords)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfRecords);
            }
            _tmpRecords = __localDbConverters.toStringMap(_tmp_1);
            final String _tmpIndicationColor;
            if (_cursor.isNull(_cursorIndexOfIndicationColor)) {
              _tmpIndicationColor = null;
            } else {
              _tmpIndicationColor = _cursor.getString(_cursorIndexOfIndicationColor);
            }
            final boolean _tmpPendingSync;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfPendingSync);
            // The flag is still decoded per row, though the WHERE clause means every row read here
            // has pendingSync equal to 1.
            _tmpPendingSync = _tmp_2 != 0;
            _item = new LocalEducatorClassAttendanceRecordEntity(_tmpId,_tmpOwnerAdminUsername,_tmpClassId,_tmpScheduleId,_tmpAttendanceDate,_tmpLocked,_tmpRecords,_tmpIndicationColor,_tmpPendingSync);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns an empty list: no type converter has to be supplied from outside, because the records
  // converter is created directly in the field above.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
