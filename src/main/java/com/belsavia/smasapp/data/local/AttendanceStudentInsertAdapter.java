/*
 * Writes cached attendance-student entities into local_attendance_students, binding each entity's
 * seven fields into an INSERT OR REPLACE. A row that clashes on a unique key is replaced instead
 * of failing. Every text field is null-checked, so a missing value is stored as SQL NULL.
 */
package com.belsavia.smasapp.data.local;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class AttendanceStudentInsertAdapter extends EntityInsertionAdapter<LocalAttendanceStudentEntity> {
    final AttendanceStudentDao dao;

    public AttendanceStudentInsertAdapter(AttendanceStudentDao dao, RoomDatabase __db) {
        super(__db);
        this.dao = dao;
    }

    @Override
    public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, letting the database assign the id; a nonzero
        // id such as 12 replaces the row with that id.
        return "INSERT OR REPLACE INTO `local_attendance_students` (`id`,`scheduleName`,`username`,`fullName`,`studentId`,`course`,`updatedAt`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, LocalAttendanceStudentEntity localAttendanceStudentEntity) {
        // The id is a primitive long and is bound without a null check; 0 is the value that means
        // "no id yet".
        statement.bindLong(1, localAttendanceStudentEntity.getId());
        if (localAttendanceStudentEntity.getScheduleName() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, localAttendanceStudentEntity.getScheduleName());
        }
        if (localAttendanceStudentEntity.getUsername() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, localAttendanceStudentEntity.getUsername());
        }
        if (localAttendanceStudentEntity.getFullName() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, localAttendanceStudentEntity.getFullName());
        }
        if (localAttendanceStudentEntity.getStudentId() == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, localAttendanceStudentEntity.getStudentId());
        }
        if (localAttendanceStudentEntity.getCourse() == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, localAttendanceStudentEntity.getCourse());
        }
        // updatedAt is stored as a string exactly as the entity holds it; no parsing or formatting
        // happens here.
        if (localAttendanceStudentEntity.getUpdatedAt() == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, localAttendanceStudentEntity.getUpdatedAt());
        }
    }
}
