package com.belsavia.smasapp.data.local;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Inserts all items in one transaction, despite the class name.
 */
public final class ClearAttendanceTransaction implements Callable {
  final AttendanceRecordDaoImpl dao;

  final List items;

  public ClearAttendanceTransaction(final AttendanceRecordDaoImpl dao, final List items) {
    this.dao = dao;
    this.items = items;
  }

  @Override
  public Object call() {
    AttendanceRecordDaoImpl.getDatabase(dao).c();
    try {
      AttendanceRecordDaoImpl.getInsertionAdapter(dao).f(items);
      // Marks success before end; if the insert throws, the transaction ends without commit and
      // rolls back.
      AttendanceRecordDaoImpl.getDatabase(dao).u();
      return kotlin.Unit.INSTANCE;
    } finally {
      AttendanceRecordDaoImpl.getDatabase(dao).p();
    }
  }
}
