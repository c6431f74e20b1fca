/*
 * Supplies a reusable Room statement that deletes every local class-student row matching one owner
 * admin username and one class id.
 */
package com.belsavia.smasapp.data.local;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteClassStudentsStatement extends SharedSQLiteStatement {
    final EducatorClassStudentDaoImpl dao;

    public DeleteClassStudentsStatement(EducatorClassStudentDaoImpl dao, RoomDatabase db) {
        super(db);
        this.dao = dao;
    }

    @Override
    public final String createQuery() {
        // Bind ownerAdminUsername to placeholder 1 and classId to placeholder 2.
        return "\n        DELETE FROM local_educator_class_students\n        WHERE ownerAdminUsername = ?\n          AND classId = ?\n        ";
    }
}
