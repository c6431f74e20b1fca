/*
 * Insertion adapter that writes LocalEducatorRemovedClassStudentEntity rows into
 * local_educator_removed_class_students with INSERT OR REPLACE. bind maps each entity field to its
 * placeholder in column order. Each string field binds SQL NULL when it is null.
 */
package com.belsavia.smasapp.data.local;

public final class RemovedClassStudentInsertAdapter extends androidx.room.EntityInsertionAdapter {
  final RemovedClassStudentDaoImpl dao;

  public RemovedClassStudentInsertAdapter(final RemovedClassStudentDaoImpl dao,
      androidx.room.RoomDatabase database) {
    super(database);
    this.dao = dao;
  }

  @Override
  public String createQuery() {
    // Twelve columns match twelve placeholders. Only the first one goes through nullif, so an id
    // of 0 is inserted as NULL while any other id is kept and replaces a conflicting row.
    return "INSERT OR REPLACE INTO `local_educator_removed_class_students` (`id`,`ownerAdminUsername`,`classId`,`userId`,`username`,`fullName`,`email`,`studentId`,`course`,`enrolledAt`,`status`,`updatedAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public void bind(final androidx.sqlite.db.SupportSQLiteStatement statement, final Object item) {
    final LocalEducatorRemovedClassStudentEntity entity = (LocalEducatorRemovedClassStudentEntity) item;
    // Placeholder indexes are 1-based and follow the column list above: 1 is id and 12 is
    // updatedAt.
    statement.bindLong(1, entity.getId());
    if (entity.getOwnerAdminUsername() == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, entity.getOwnerAdminUsername());
    }
    if (entity.getClassId() == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, entity.getClassId());
    }
    // userId is bound directly with no nullif, so a value of 0 is stored as 0, unlike id.
    statement.bindLong(4, entity.getUserId());
    if (entity.getUsername() == null) {
      statement.bindNull(5);
    } else {
      statement.bindString(5, entity.getUsername());
    }
    if (entity.getFullName() == null) {
      statement.bindNull(6);
    } else {
      statement.bindString(6, entity.getFullName());
    }
    if (entity.getEmail() == null) {
      statement.bindNull(7);
    } else {
      statement.bindString(7, entity.getEmail());
    }
    if (entity.getStudentId() == null) {
      statement.bindNull(8);
    } else {
      statement.bindString(8, entity.getStudentId());
    }
    if (entity.getCourse() == null) {
      statement.bindNull(9);
    } else {
      statement.bindString(9, entity.getCourse());
    }
    if (entity.getEnrolledAt() == null) {
      statement.bindNull(10);
    } else {
      statement.bindString(10, entity.getEnrolledAt());
    }
    if (entity.getStatus() == null) {
      statement.bindNull(11);
    } else {
      statement.bindString(11, entity.getStatus());
    }
    // The last placeholder, 12, pairs with the updatedAt column; a new column must be added to
    // both the SQL and this sequence.
    if (entity.getUpdatedAt() == null) {
      statement.bindNull(12);
    } else {
      statement.bindString(12, entity.getUpdatedAt());
    }
  }
}
