package com.belsavia.smasapp.data.local;

import Y4.C7;
import Y4.F7;

import android.os.CancellationSignal;

import java.util.ArrayList;
import java.util.List;

/**
 * DAO for each student's cached class list, keyed by owner username.
 */
public final class StudentClassDaoImpl implements LocalDataMarker {
  private final androidx.room.q_2 __db;

  private final androidx.room.g_2 __insertionAdapterOfLocalStudentClassEntity;

  private final androidx.room.x_2 __preparedStmtOfClearAll;

  private final androidx.room.x_2 __preparedStmtOfClearForStudent;

  public StudentClassDaoImpl(androidx.room.q_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfLocalStudentClassEntity = new LocalStudentClassInsertionAdapter(this, __db);
    this.__preparedStmtOfClearAll = new DeleteAllStudentClassesStatement(this, __db);
    this.__preparedStmtOfClearForStudent = new DeleteStudentClassesByOwnerStatement(this, __db);
  }

  public static androidx.room.q_2 getDb(StudentClassDaoImpl dao) {
    return dao.__db;
  }

  public static androidx.room.g_2 getInsertionAdapter(StudentClassDaoImpl dao) {
    return dao.__insertionAdapterOfLocalStudentClassEntity;
  }

  public static androidx.room.x_2 getPreparedStmtOfClearForStudent(StudentClassDaoImpl dao) {
    return dao.__preparedStmtOfClearForStudent;
  }

  @Override
  public Object clearAll(final String studentUsername,
      final StatelessSuspendContinuation $completion) {
    return C7.a(__db, new DeleteStudentClassesCallable(this, studentUsername), $completion);
  }

  @Override
  public Object getClassesForStudent(final String studentUsername,
      final SuspendB0Continuation $completion) {
    final androidx.room.u_2 _statement = androidx.room.u_2.i(1, "\n"
            + "        SELECT * FROM local_student_classes\n"
            + "        WHERE ownerStudentUsername = ?\n"
            + "        ORDER BY className ASC, section ASC\n"
            + "        ");
    int _argIndex = 1;
    // The username is bound without a null check, unlike the other DAOs here; callers must pass a
    // non-null value.
    _statement.k(_argIndex, studentUsername);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // Results are sorted by class name, then section.
    return C7.b(__db, false, _cancellationSignal, new StudentClassesQuery(this, _statement), $completion);
  }

  public Object replaceClassesForStudent(final String studentUsername,
      final ArrayList<StudentClassEntity> classList,
      final LocalEducatorYearSuspendContinuation $completion) {
    // The list is replaced for one student in one transaction; 7 selects that branch in the shared
    // dispatcher.
    return F7.a(__db, new LocalDataDispatcher(this, studentUsername, classList, 7), $completion);
  }

  public Object clearForStudents(final List<String> studentUsernames,
      final StatelessSuspendContinuation $completion) {
    return C7.a(__db, new ReplaceStudentClassesCallable(this, studentUsernames), $completion);
  }
}
