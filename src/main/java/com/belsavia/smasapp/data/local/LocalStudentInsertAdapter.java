package com.belsavia.smasapp.data.local;

/**
 * Room insertion adapter for local_students. Each call binds one StudentEntity into the INSERT OR
 * REPLACE statement, so a row with a matching key is replaced rather than raising a conflict.
 */
public final class LocalStudentInsertAdapter extends androidx.room.g_2 {
    final StudentDaoImpl dao;

    public LocalStudentInsertAdapter(StudentDaoImpl dao, androidx.room.q_2 database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public String c() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns a fresh rowid. Any other id
        // replaces the existing row with that id.
        return "INSERT OR REPLACE INTO `local_students` (`id`,`ownerAdminUsername`,`username`,`fullName`,`email`,`studentId`,`course`,`semester`,`schoolYear`,`classSchedules`,`avatarUrl`,`avatarPosX`,`avatarPosY`,`avatarScale`,`syncUuid`,`version`,`sourceNodeId`,`deletedAt`,`updatedAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    /**
     * Bind indexes run 1 to 19 in the column order of c(). Adding or reordering a column means
     * changing both places together, or values land in the wrong columns.
     */
    @Override
    public void e(R2.i_2 statement, Object item) {
        StudentEntity entity = (StudentEntity) item;
        // An id of 0 is how a new row is marked (see the nullif in c()).
        statement.G(1, entity.getId());
        if (entity.getOwnerAdminUsername() == null) {
            statement.u(2);
        } else {
            statement.k(2, entity.getOwnerAdminUsername());
        }
        if (entity.getUsername() == null) {
            statement.u(3);
        } else {
            statement.k(3, entity.getUsername());
        }
        if (entity.getFullName() == null) {
            statement.u(4);
        } else {
            statement.k(4, entity.getFullName());
        }
        if (entity.getEmail() == null) {
            statement.u(5);
        } else {
            statement.k(5, entity.getEmail());
        }
        if (entity.getStudentId() == null) {
            statement.u(6);
        } else {
            statement.k(6, entity.getStudentId());
        }
        if (entity.getCourse() == null) {
            statement.u(7);
        } else {
            statement.k(7, entity.getCourse());
        }
        if (entity.getSemester() == null) {
            statement.u(8);
        } else {
            statement.k(8, entity.getSemester());
        }
        if (entity.getSchoolYear() == null) {
            statement.u(9);
        } else {
            statement.k(9, entity.getSchoolYear());
        }
        // This column is never bound as NULL. It always gets the converter's JSON for
        // classSchedules, whatever the list holds.
        statement.k(10, StudentDaoImpl.getConverters(dao).toJson(entity.getClassSchedules()));
        if (entity.getAvatarUrl() == null) {
            statement.u(11);
        } else {
            statement.k(11, entity.getAvatarUrl());
        }
        // Unlike k/G/u, this binder takes the value first and the index second.
        statement.p(entity.getAvatarPosX(), 12);
        statement.p(entity.getAvatarPosY(), 13);
        statement.p(entity.getAvatarScale(), 14);
        if (entity.getSyncUuid() == null) {
            statement.u(15);
        } else {
            statement.k(15, entity.getSyncUuid());
        }
        // version is a primitive and always bound, so it cannot be stored as NULL here.
        statement.G(16, entity.getVersion());
        if (entity.getSourceNodeId() == null) {
            statement.u(17);
        } else {
            statement.k(17, entity.getSourceNodeId());
        }
        if (entity.getDeletedAt() == null) {
            statement.u(18);
        } else {
            statement.k(18, entity.getDeletedAt());
        }
        if (entity.getUpdatedAt() == null) {
            statement.u(19);
        } else {
            statement.k(19, entity.getUpdatedAt());
        }
    }
}
