/*
 * Inserts a list of attendance records through AttendanceRecordDaoImpl's insertion adapter in one
 * explicit transaction. It returns Kotlin Unit so it can run as a Room coroutine callable.
 */
package com.belsavia.smasapp.data.local;

import java.util.List;
import java.util.concurrent.Callable;

public final class ClearAttendanceTransaction implements Callable {
  final AttendanceRecordDaoImpl dao;

  final List items;

  public ClearAttendanceTransaction(final AttendanceRecordDaoImpl dao, final List items) {
    this.dao = dao;
    this.items = items;
  }

  @Override
  public Object call() {
    // If insert throws, setTransactionSuccessful is never reached, and endTransaction rolls back
    // the whole list.
    AttendanceRecordDaoImpl.getDb(dao).beginTransaction();
    try {
      AttendanceRecordDaoImpl.getInsertionAdapter(dao).insert(items);
      AttendanceRecordDaoImpl.getDb(dao).setTransactionSuccessful();
      return kotlin.Unit.INSTANCE;
    } finally {
      AttendanceRecordDaoImpl.getDb(dao).endTransaction();
    }
  }
}
