/*
 * Reusable Room delete statement for removed-class-student rows. The SQL takes two arguments,
 * owner admin username first and class id second, and deletes every row that matches both.
 */
package com.belsavia.smasapp.data.local;

public final class DeleteRemovedStudentsStatement extends androidx.room.SharedSQLiteStatement {
  final RemovedClassStudentDaoImpl dao;

  public DeleteRemovedStudentsStatement(final RemovedClassStudentDaoImpl dao,
      androidx.room.RoomDatabase database) {
    super(database);
    this.dao = dao;
  }

  @Override
  public String createQuery() {
    final String _query = "\n"
            + "        DELETE FROM local_educator_removed_class_students\n"
            + "        WHERE ownerAdminUsername = ?\n"
            + "          AND classId = ?\n"
            + "    ";
    return _query;
  }
}
