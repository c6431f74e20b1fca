/*
 * Shared Room DELETE statement that removes every task row for one class of one owner admin;
 * callers bind ownerAdminUsername first and classId second.
 */
package com.belsavia.smasapp.data.local;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class ClassTasksClearQuery extends SharedSQLiteStatement {
  final ClassTaskDaoImpl dao;

  public ClassTasksClearQuery(ClassTaskDaoImpl dao, RoomDatabase __db) {
    super(__db);
    this.dao = dao;
  }

  @Override
  public final String createQuery() {
    return "\n        DELETE FROM local_educator_class_tasks\n        WHERE ownerAdminUsername = ?\n          AND classId = ?\n        ";
  }
}
