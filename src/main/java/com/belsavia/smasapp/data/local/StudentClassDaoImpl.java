/*
 * Room data-access object for class rows in local_student_classes, each tagged with an
 * ownerStudentUsername. Reads build a query and hand it to StudentClassesQuery, which maps the
 * rows. Writes delegate to callables: replaceForStudent runs its steps inside withTransaction, and
 * clearAll runs the shared delete inline. Static getters let the helper classes reach the private
 * database, the insertion adapter and the per-student delete statement.
 */
package com.belsavia.smasapp.data.local;

import kotlin.coroutines.Continuation;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabaseKt;

import android.os.CancellationSignal;

import java.util.ArrayList;
import java.util.List;

public final class StudentClassDaoImpl implements LocalStudentClassDao {
  private final androidx.room.RoomDatabase __db;

  private final androidx.room.EntityInsertionAdapter __insertionAdapterOfLocalStudentClassEntity;

  /**
   * Shared delete statements; each acquire must be followed by a release before the statement can
   * be reused.
   */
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
  public Object clearForStudent(final String studentUsername, final Continuation $completion) {
    // Deletes one student's rows through a callable inside a write transaction.
    return androidx.room.CoroutinesRoom.execute(__db, true, new DeleteStudentClassesCallable(this, studentUsername), $completion);
  }

  @Override
  public Object getAllForStudent(final String studentUsername, final Continuation $completion) {
    // Rows for one student, sorted by className and then by section, both ascending.
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire("\n"
            + "        SELECT * FROM local_student_classes\n"
            + "        WHERE ownerStudentUsername = ?\n"
            + "        ORDER BY className ASC, section ASC\n"
            + "        ", 1);
    int _argIndex = 1;
    // studentUsername is bound with bindString and no null branch, so callers pass a non-null
    // username.
    _statement.bindString(_argIndex, studentUsername);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // false means the read runs without a transaction; the signal lets coroutine cancellation
    // abort the query.
    return androidx.room.CoroutinesRoom.execute(__db, false, _cancellationSignal, new StudentClassesQuery(this, _statement), $completion);
  }

  public Object replaceForStudent(final String studentUsername, final List classList, final Continuation $completion) {
    // LocalDataDispatcher receives the username, the class list and the integer 7, and its steps
    // commit or roll back as one transaction.
    return androidx.room.RoomDatabaseKt.withTransaction(__db, new LocalDataDispatcher(this, studentUsername, classList, 7), $completion);
  }

  public Object upsert(final List studentUsernames, final Continuation $completion) {
    // Passes the whole list to ReplaceStudentClassesCallable, which runs inside a write
    // transaction.
    return androidx.room.CoroutinesRoom.execute(__db, true, new ReplaceStudentClassesCallable(this, studentUsernames), $completion);
  }

  public Object getAll(final Continuation $completion) {
    // Returns the rows of every student, ordered by classId only, with no per-student filter.
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM local_student_classes ORDER BY classId", 0);
    return androidx.room.CoroutinesRoom.execute(__db, false, new CancellationSignal(), new StudentClassesQuery(this, _statement), $completion);
  }

    public Object clearAll(final Continuation $completion) {
        return androidx.room.CoroutinesRoom.execute(__db, true, new java.util.concurrent.Callable<kotlin.Unit>() {
            @Override
            public kotlin.Unit call() {
                // The statement is acquired before the transaction and released in the outer
                // finally, so it is returned even if the delete throws.
                final androidx.sqlite.db.SupportSQLiteStatement _stmt = __preparedStmtOfClearAll.acquire();
                try {
                    __db.beginTransaction();
                    try {
                        _stmt.executeUpdateDelete();
                        // Marking success before endTransaction commits the delete; an exception
                        // skips this step and rolls the delete back.
                        __db.setTransactionSuccessful();
                        return kotlin.Unit.INSTANCE;
                    } finally {
                        __db.endTransaction();
                    }
                } finally {
                    __preparedStmtOfClearAll.release(_stmt);
                }
            }
        }, $completion);
    }
}
