package com.belsavia.smasapp.data.local;

/**
 * Upserts removed-student rows; an existing row with the same key is replaced, not duplicated.
 */
public final class RemovedClassStudentInsertAdapter extends androidx.room.g_2 {
  final RemovedClassStudentDaoImpl dao;

  public RemovedClassStudentInsertAdapter(final RemovedClassStudentDaoImpl dao,
      androidx.room.q_2 database) {
    super(database);
    this.dao = dao;
  }

  @Override
  public final String c() {
    // nullif turns an id of 0 into NULL so SQLite assigns a new row id; any nonzero id overwrites
    // that row.
    return "INSERT OR REPLACE INTO `local_educator_removed_class_students` (`id`,`ownerAdminUsername`,`classId`,`userId`,`username`,`fullName`,`email`,`studentId`,`course`,`enrolledAt`,`status`,`updatedAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final void e(final R2.i_2 statement, final Object item) {
    final RemovedClassStudentEntity entity = (RemovedClassStudentEntity) item;
    // Bind slots must follow the column list above, from 1 to 12; nullable text columns bind NULL,
    // never an empty string.
    statement.G(1, entity.getId());
    if (entity.getOwnerAdminUsername() == null) {
      statement.u(2);
    } else {
      statement.k(2, entity.getOwnerAdminUsername());
    }
    if (entity.getClassId() == null) {
      statement.u(3);
    } else {
      statement.k(3, entity.getClassId());
    }
    // userId is bound as a number and is never null.
    statement.G(4, entity.getUserId());
    if (entity.getUsername() == null) {
      statement.u(5);
    } else {
      statement.k(5, entity.getUsername());
    }
    if (entity.getFullName() == null) {
      statement.u(6);
    } else {
      statement.k(6, entity.getFullName());
    }
    if (entity.getEmail() == null) {
      statement.u(7);
    } else {
      statement.k(7, entity.getEmail());
    }
    if (entity.getStudentId() == null) {
      statement.u(8);
    } else {
      statement.k(8, entity.getStudentId());
    }
    if (entity.getCourse() == null) {
      statement.u(9);
    } else {
      statement.k(9, entity.getCourse());
    }
    if (entity.getEnrolledAt() == null) {
      statement.u(10);
    } else {
      statement.k(10, entity.getEnrolledAt());
    }
    if (entity.getStatus() == null) {
      statement.u(11);
    } else {
      statement.k(11, entity.getStatus());
    }
    if (entity.getUpdatedAt() == null) {
      statement.u(12);
    } else {
      statement.k(12, entity.getUpdatedAt());
    }
  }
}
