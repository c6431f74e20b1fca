/*
 * Shared Room DELETE statement that removes one row from local_educator_class_tasks, matched on
 * owner admin username, class id and task id, which are bound in that order.
 */
package com.belsavia.smasapp.data.local;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class ClassTaskDeleteQuery extends SharedSQLiteStatement {
  final ClassTaskDaoImpl dao;

  public ClassTaskDeleteQuery(ClassTaskDaoImpl dao, RoomDatabase __db) {
    super(__db);
    this.dao = dao;
  }

  @Override
  public final String createQuery() {
    return "\n        DELETE FROM local_educator_class_tasks\n        WHERE ownerAdminUsername = ?\n          AND classId = ?\n          AND taskId = ?\n        ";
  }
}
