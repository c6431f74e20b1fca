/*
 * Writes LocalEducatorClassStudentEntity objects into local_educator_class_students as Room's
 * insertion adapter. createQuery supplies an INSERT OR REPLACE statement, so a row that conflicts
 * with an existing one replaces it. bind fills the twelve placeholders from the entity's getters
 * in column order.
 */
package com.belsavia.smasapp.data.local;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class StudentInsertionAdapter extends EntityInsertionAdapter {
    final EducatorClassStudentDaoImpl dao;

    public StudentInsertionAdapter(EducatorClassStudentDaoImpl dao, RoomDatabase db) {
        super(db);
        this.dao = dao;
    }

    @Override
    public final String createQuery() {
        // nullif(?, 0) sends NULL instead of 0 for the id column. An entity with id 0 therefore
        // does not write 0 into the row, while a non-zero id such as 42 is written as 42.
        return "INSERT OR REPLACE INTO `local_educator_class_students` (`id`,`ownerAdminUsername`,`classId`,`userId`,`username`,`fullName`,`email`,`studentId`,`course`,`enrolledAt`,`status`,`updatedAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        LocalEducatorClassStudentEntity student = (LocalEducatorClassStudentEntity) entity;
        // id and userId are bound as longs with no null branch; placeholder 1 is the value passed
        // to nullif above.
        statement.bindLong(1, student.getId());
        // Each nullable string binds SQL NULL when absent. This keeps every placeholder aligned
        // with its column, from 2 for ownerAdminUsername to 12 for updatedAt.
        if (student.getOwnerAdminUsername() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, student.getOwnerAdminUsername());
        }
        if (student.getClassId() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, student.getClassId());
        }
        // userId goes to placeholder 4, between classId and username, matching the column list.
        statement.bindLong(4, student.getUserId());
        if (student.getUsername() == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, student.getUsername());
        }
        if (student.getFullName() == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, student.getFullName());
        }
        if (student.getEmail() == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, student.getEmail());
        }
        if (student.getStudentId() == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, student.getStudentId());
        }
        if (student.getCourse() == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, student.getCourse());
        }
        if (student.getEnrolledAt() == null) {
            statement.bindNull(10);
        } else {
            statement.bindString(10, student.getEnrolledAt());
        }
        if (student.getStatus() == null) {
            statement.bindNull(11);
        } else {
            statement.bindString(11, student.getStatus());
        }
        if (student.getUpdatedAt() == null) {
            statement.bindNull(12);
        } else {
            statement.bindString(12, student.getUpdatedAt());
        }
    }
}
