/*
 * Maps each LocalStudentEntity field onto the nineteen placeholders of the local_students insert.
 * Optional text fields are written as SQL NULL, and the class schedule list is turned into a
 * single string by the DAO's converter. Avatar position and scale are stored as real numbers, and
 * version is kept as an integer alongside the sync identifiers.
 */
package com.belsavia.smasapp.data.local;

/**
 * Room insertion adapter for local_students. Each call binds one LocalStudentEntity into the INSERT OR
 * REPLACE statement, so a row with a matching key is replaced rather than raising a conflict.
 */
public final class LocalStudentInsertAdapter extends androidx.room.EntityInsertionAdapter {
    final StudentDaoImpl dao;

    public LocalStudentInsertAdapter(StudentDaoImpl dao, androidx.room.RoomDatabase database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public String createQuery() {
        return "INSERT OR REPLACE INTO `local_students` (`id`,`ownerAdminUsername`,`username`,`fullName`,`email`,`studentId`,`course`,`semester`,`schoolYear`,`classSchedules`,`avatarUrl`,`avatarPosX`,`avatarPosY`,`avatarScale`,`syncUuid`,`version`,`sourceNodeId`,`deletedAt`,`updatedAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object item) {
        LocalStudentEntity entity = (LocalStudentEntity) item;
        // Indexes are 1-based and track the column list in createQuery exactly, so inserting a
        // column shifts every later index.
        statement.bindLong(1, entity.getId());
        if (entity.getOwnerAdminUsername() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, entity.getOwnerAdminUsername());
        }
        if (entity.getUsername() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, entity.getUsername());
        }
        if (entity.getFullName() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, entity.getFullName());
        }
        if (entity.getEmail() == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, entity.getEmail());
        }
        if (entity.getStudentId() == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, entity.getStudentId());
        }
        if (entity.getCourse() == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, entity.getCourse());
        }
        if (entity.getSemester() == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, entity.getSemester());
        }
        if (entity.getSchoolYear() == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, entity.getSchoolYear());
        }
        // Unlike the other text columns there is no null branch here; the converter's string is
        // bound directly, so this column depends on the converter returning text.
        statement.bindString(10, StudentDaoImpl.getConverters(dao).fromStringList(entity.getClassSchedules()));
        if (entity.getAvatarUrl() == null) {
            statement.bindNull(11);
        } else {
            statement.bindString(11, entity.getAvatarUrl());
        }
        // Position and scale go in as doubles with no null branch, so these columns always receive
        // a number.
        statement.bindDouble(12, entity.getAvatarPosX());
        statement.bindDouble(13, entity.getAvatarPosY());
        statement.bindDouble(14, entity.getAvatarScale());
        if (entity.getSyncUuid() == null) {
            statement.bindNull(15);
        } else {
            statement.bindString(15, entity.getSyncUuid());
        }
        // version, syncUuid and sourceNodeId are bound as given. This adapter neither compares nor
        // increments version, so a replace overwrites whatever version is stored.
        statement.bindLong(16, entity.getVersion());
        if (entity.getSourceNodeId() == null) {
            statement.bindNull(17);
        } else {
            statement.bindString(17, entity.getSourceNodeId());
        }
        if (entity.getDeletedAt() == null) {
            statement.bindNull(18);
        } else {
            statement.bindString(18, entity.getDeletedAt());
        }
        if (entity.getUpdatedAt() == null) {
            statement.bindNull(19);
        } else {
            statement.bindString(19, entity.getUpdatedAt());
        }
    }
}
