package com.belsavia.smasapp.data.local;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabaseKt;

import android.os.CancellationSignal;

import java.util.ArrayList;
import java.util.List;

/**
 * DAO for each student's cached class list, keyed by owner username.
 */
public final class StudentClassDaoImpl implements LocalDataMarker {
  private final androidx.room.RoomDatabase __db;

  private final androidx.room.EntityInsertionAdapter __insertionAdapterOfLocalStudentClassEntity;

  private final androidx.room.SharedSQLiteStatement __preparedStmtOfClearAll;

  private final androidx.room.SharedSQLiteStatement __preparedStmtOfClearForStudent;

  public StudentClassDaoImpl(androidx.room.RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLocalStudentClassEntity = new LocalStudentClassInsertionAdapter(this, __db);
    this.__preparedStmtOfClearAll = new DeleteAllStudentClassesStatement(this, __db);
    this.__preparedStmtOfClearForStudent = new DeleteStudentClassesByOwnerStatement(this, __db);
  }

  public static androidx.room.RoomDatabase getDb(StudentClassDaoImpl dao) {
    return dao.__db;
  }

  public static androidx.room.EntityInsertionAdapter getInsertionAdapter(StudentClassDaoImpl dao) {
    return dao.__insertionAdapterOfLocalStudentClassEntity;
  }

  public static androidx.room.SharedSQLiteStatement getPreparedStmtOfClearForStudent(StudentClassDaoImpl dao) {
    return dao.__preparedStmtOfClearForStudent;
  }

  @Override
  public Object clearAll(final String studentUsername,
      final StatelessSuspendContinuation $completion) {
    return androidx.room.CoroutinesRoom.execute(__db, true, new DeleteStudentClassesCallable(this, studentUsername), $completion);
  }

  @Override
  public Object getClassesForStudent(final String studentUsername,
      final SuspendB0Continuation $completion) {
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.i(1, "\n"
            + "        SELECT * FROM local_student_classes\n"
            + "        WHERE ownerStudentUsername = ?\n"
            + "        ORDER BY className ASC, section ASC\n"
            + "        ");
    int _argIndex = 1;
    // The username is bound without a null check, unlike the other DAOs here; callers must pass a
    // non-null value.
    _statement.bindString(_argIndex, studentUsername);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // Results are sorted by class name, then section.
    return androidx.room.CoroutinesRoom.execute(__db, false, _cancellationSignal, new StudentClassesQuery(this, _statement), $completion);
  }

  public Object replaceClassesForStudent(final String studentUsername,
      final ArrayList<StudentClassEntity> classList,
      final LocalEducatorYearSuspendContinuation $completion) {
    // The list is replaced for one student in one transaction; 7 selects that branch in the shared
    // dispatcher.
    return androidx.room.RoomDatabaseKt.withTransaction(__db, new LocalDataDispatcher(this, studentUsername, classList, 7), $completion);
  }

  public Object clearForStudents(final List<String> studentUsernames,
      final StatelessSuspendContinuation $completion) {
    return androidx.room.CoroutinesRoom.execute(__db, true, new ReplaceStudentClassesCallable(this, studentUsernames), $completion);
  }
}
