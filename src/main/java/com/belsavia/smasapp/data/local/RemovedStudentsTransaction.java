/*
 * Inserts a list of removed-class-student entities through RemovedClassStudentDaoImpl's insertion
 * adapter in one explicit transaction. It returns Kotlin Unit so it can run as a Room coroutine
 * callable.
 */
package com.belsavia.smasapp.data.local;

import java.util.List;
import java.util.concurrent.Callable;

public final class RemovedStudentsTransaction implements Callable {
  final RemovedClassStudentDaoImpl dao;

  final List items;

  public RemovedStudentsTransaction(final RemovedClassStudentDaoImpl dao, final List items) {
    this.dao = dao;
    this.items = items;
  }

  @Override
  public Object call() {
    RemovedClassStudentDaoImpl.getDb(dao).beginTransaction();
    try {
      RemovedClassStudentDaoImpl.getInsertionAdapter(dao).insert(items);
      RemovedClassStudentDaoImpl.getDb(dao).setTransactionSuccessful();
      return kotlin.Unit.INSTANCE;
    } finally {
      // Without setTransactionSuccessful, endTransaction rolls back, so a failed insert leaves
      // none of the list applied.
      RemovedClassStudentDaoImpl.getDb(dao).endTransaction();
    }
  }
}
