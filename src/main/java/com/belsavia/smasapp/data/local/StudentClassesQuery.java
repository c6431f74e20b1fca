/*
 * Runs a prepared query over local_student_classes and maps every row to a
 * LocalStudentClassEntity, keeping the query's order. StudentClassDaoImpl uses it for both the
 * per-student read and the all-rows read. Columns are found by name, so any SELECT * over this
 * table works.
 */
package com.belsavia.smasapp.data.local;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class StudentClassesQuery implements Callable<List<LocalStudentClassEntity>> {
  final StudentClassDaoImpl dao;

  final androidx.room.RoomSQLiteQuery statement;

  public StudentClassesQuery(final StudentClassDaoImpl dao,
      final androidx.room.RoomSQLiteQuery statement) {
    this.dao = dao;
    this.statement = statement;
  }

  @Override
  public List<LocalStudentClassEntity> call() {
    // With no copy flag and no cancellation signal, the cursor is read in place on the calling
    // thread.
    final Cursor _cursor = androidx.room.util.DBUtil.query(StudentClassDaoImpl.getDb(dao), statement, false, null);
    try {
      // getColumnIndexOrThrow fails at once if any of the eleven columns is missing, rather than
      // reading at index -1.
      final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfOwnerStudentUsername = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "ownerStudentUsername");
      final int _cursorIndexOfClassId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "classId");
      final int _cursorIndexOfClassName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "className");
      final int _cursorIndexOfSection = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "section");
      final int _cursorIndexOfSubject = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
      final int _cursorIndexOfClassCode = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "classCode");
      final int _cursorIndexOfStatus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfEducatorUsername = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "educatorUsername");
      final int _cursorIndexOfEducatorName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "educatorName");
      final int _cursorIndexOfUpdatedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      // The list is sized to the row count. An empty result returns an empty list, never null.
      final List<LocalStudentClassEntity> _result = new ArrayList<LocalStudentClassEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final LocalStudentClassEntity _item;
        final long _tmpId;
        // id is read as a long with no null branch. Each of the remaining ten columns maps NULL to
        // a null String.
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpOwnerStudentUsername;
        if (_cursor.isNull(_cursorIndexOfOwnerStudentUsername)) {
          _tmpOwnerStudentUsername = null;
        } else {
          _tmpOwnerStudentUsername = _cursor.getString(_cursorIndexOfOwnerStudentUsername);
        }
        final String _tmpClassId;
        if (_cursor.isNull(_cursorIndexOfClassId)) {
          _tmpClassId = null;
        } else {
          _tmpClassId = _cursor.getString(_cursorIndexOfClassId);
        }
        final String _tmpClassName;
        if (_cursor.isNull(_cursorIndexOfClassName)) {
          _tmpClassName = null;
        } else {
          _tmpClassName = _cursor.getString(_cursorIndexOfClassName);
        }
        final String _tmpSection;
        if (_cursor.isNull(_cursorIndexOfSection)) {
          _tmpSection = null;
        } else {
          _tmpSection = _cursor.getString(_cursorIndexOfSection);
        }
        final String _tmpSubject;
        if (_cursor.isNull(_cursorIndexOfSubject)) {
          _tmpSubject = null;
        } else {
          _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
        }
        final String _tmpClassCode;
        if (_cursor.isNull(_cursorIndexOfClassCode)) {
          _tmpClassCode = null;
        } else {
          _tmpClassCode = _cursor.getString(_cursorIndexOfClassCode);
        }
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        final String _tmpEducatorUsername;
        if (_cursor.isNull(_cursorIndexOfEducatorUsername)) {
          _tmpEducatorUsername = null;
        } else {
          _tmpEducatorUsername = _cursor.getString(_cursorIndexOfEducatorUsername);
        }
        final String _tmpEducatorName;
        if (_cursor.isNull(_cursorIndexOfEducatorName)) {
          _tmpEducatorName = null;
        } else {
          _tmpEducatorName = _cursor.getString(_cursorIndexOfEducatorName);
        }
        final String _tmpUpdatedAt;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmpUpdatedAt = null;
        } else {
          _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        // Arguments are positional, so adding a column means changing both the index lookups above
        // and this constructor call.
        _item = new LocalStudentClassEntity(_tmpId,_tmpOwnerStudentUsername,_tmpClassId,_tmpClassName,_tmpSection,_tmpSubject,_tmpClassCode,_tmpStatus,_tmpEducatorUsername,_tmpEducatorName,_tmpUpdatedAt);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released on every exit. The statement goes back to
      // Room's pool, so each call needs a newly acquired one.
      _cursor.close();
      statement.release();
    }
  }
}
