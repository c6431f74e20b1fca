/*
 * Writes LocalEducatorClassEntity objects into local_educator_classes for Room. createQuery gives
 * an insert-or-replace statement with fourteen placeholders. bind copies one entity's fields into
 * those placeholders in the same order as the column list, so Room can run the statement once per
 * entity.
 */
package com.belsavia.smasapp.data.local;

public final class EducatorClassInsertAdapter extends androidx.room.EntityInsertionAdapter {
    final EducatorClassDao dao;

    public EducatorClassInsertAdapter(EducatorClassDao educatorClassDao, androidx.room.RoomDatabase db) {
        super(db);
        this.dao = educatorClassDao;
    }

    @Override // androidx.room.EntityInsertionAdapter
    public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so an entity whose id is 0 is inserted with a
        // NULL id rather than 0. OR REPLACE means a row that collides on a unique key is deleted
        // and the new row is written in its place.
        return "INSERT OR REPLACE INTO `local_educator_classes` (`id`,`ownerAdminUsername`,`classId`,`className`,`section`,`subject`,`subjectCode`,`classCode`,`status`,`semester`,`schoolYear`,`educatorUsername`,`educatorName`,`updatedAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override // androidx.room.EntityInsertionAdapter
    public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object o) {
        LocalEducatorClassEntity entity = (LocalEducatorClassEntity) o;
        // Parameter numbers follow the column order in createQuery: 1 is id, 2 is
        // ownerAdminUsername, and so on up to 14, updatedAt. Reordering one side without the other
        // puts values in the wrong columns.
        statement.bindLong(1, entity.getId());
        // Each nullable string field is bound with bindNull when absent, so the column stores NULL
        // rather than a string.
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
        if (entity.getClassName() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, entity.getClassName());
        }
        if (entity.getSection() == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, entity.getSection());
        }
        if (entity.getSubject() == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, entity.getSubject());
        }
        if (entity.getSubjectCode() == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, entity.getSubjectCode());
        }
        if (entity.getClassCode() == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, entity.getClassCode());
        }
        if (entity.getStatus() == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, entity.getStatus());
        }
        if (entity.getSemester() == null) {
            statement.bindNull(10);
        } else {
            statement.bindString(10, entity.getSemester());
        }
        if (entity.getSchoolYear() == null) {
            statement.bindNull(11);
        } else {
            statement.bindString(11, entity.getSchoolYear());
        }
        if (entity.getEducatorUsername() == null) {
            statement.bindNull(12);
        } else {
            statement.bindString(12, entity.getEducatorUsername());
        }
        if (entity.getEducatorName() == null) {
            statement.bindNull(13);
        } else {
            statement.bindString(13, entity.getEducatorName());
        }
        if (entity.getUpdatedAt() == null) {
            statement.bindNull(14);
        } else {
            statement.bindString(14, entity.getUpdatedAt());
        }
    }
}
