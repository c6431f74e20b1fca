/*
 * Binds one LocalStudentClassEntity to the eleven placeholders of an INSERT OR REPLACE into
 * local_student_classes; Room takes the SQL from createQuery and calls bind for each entity it
 * writes.
 */
package com.belsavia.smasapp.data.local;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Builds the INSERT OR REPLACE statement for LocalStudentClassEntity. Parameter positions 1 to 11 must
 * follow the column list in createQuery.
 */
public final class LocalStudentClassInsertionAdapter extends EntityInsertionAdapter {
    final StudentClassDaoImpl dao;

    public LocalStudentClassInsertionAdapter(StudentClassDaoImpl studentClassDaoImpl, RoomDatabase roomDatabase) {
        super(roomDatabase);
        this.dao = studentClassDaoImpl;
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `local_student_classes` (`id`,`ownerStudentUsername`,`classId`,`className`,`section`,`subject`,`classCode`,`status`,`educatorUsername`,`educatorName`,`updatedAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
        // Any object that is not a LocalStudentClassEntity makes this cast throw
        // ClassCastException.
        LocalStudentClassEntity studentClassEntity = (LocalStudentClassEntity) obj;
        // Position 1 has no null branch; it is the only numeric column, and 0 becomes NULL through
        // nullif.
        supportSQLiteStatement.bindLong(1, studentClassEntity.getId());
        // Positions 2 to 11 are all text and repeat one pattern: null binds SQL NULL, otherwise
        // the string. Adding a column means extending both createQuery and this sequence in the
        // same order.
        if (studentClassEntity.getOwnerStudentUsername() == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindString(2, studentClassEntity.getOwnerStudentUsername());
        }
        if (studentClassEntity.getClassId() == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindString(3, studentClassEntity.getClassId());
        }
        if (studentClassEntity.getClassName() == null) {
            supportSQLiteStatement.bindNull(4);
        } else {
            supportSQLiteStatement.bindString(4, studentClassEntity.getClassName());
        }
        if (studentClassEntity.getSection() == null) {
            supportSQLiteStatement.bindNull(5);
        } else {
            supportSQLiteStatement.bindString(5, studentClassEntity.getSection());
        }
        if (studentClassEntity.getSubject() == null) {
            supportSQLiteStatement.bindNull(6);
        } else {
            supportSQLiteStatement.bindString(6, studentClassEntity.getSubject());
        }
        if (studentClassEntity.getClassCode() == null) {
            supportSQLiteStatement.bindNull(7);
        } else {
            supportSQLiteStatement.bindString(7, studentClassEntity.getClassCode());
        }
        if (studentClassEntity.getStatus() == null) {
            supportSQLiteStatement.bindNull(8);
        } else {
            supportSQLiteStatement.bindString(8, studentClassEntity.getStatus());
        }
        if (studentClassEntity.getEducatorUsername() == null) {
            supportSQLiteStatement.bindNull(9);
        } else {
            supportSQLiteStatement.bindString(9, studentClassEntity.getEducatorUsername());
        }
        if (studentClassEntity.getEducatorName() == null) {
            supportSQLiteStatement.bindNull(10);
        } else {
            supportSQLiteStatement.bindString(10, studentClassEntity.getEducatorName());
        }
        // updatedAt fills position 11, the final placeholder; the column list has exactly eleven
        // entries.
        if (studentClassEntity.getUpdatedAt() == null) {
            supportSQLiteStatement.bindNull(11);
        } else {
            supportSQLiteStatement.bindString(11, studentClassEntity.getUpdatedAt());
        }
    }
}
