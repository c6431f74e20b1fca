/*
 * Shared Room statement that removes every local_educator_class_students row belonging to one
 * owner username; its single placeholder is the owner.
 */
package com.belsavia.smasapp.data.local;

public final class DeleteClassStudentsQuery extends androidx.room.SharedSQLiteStatement {
    final EducatorClassStudentDaoImpl dao;

    public DeleteClassStudentsQuery(EducatorClassStudentDaoImpl dao, androidx.room.RoomDatabase database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public String createQuery() {
        return "\n        DELETE FROM local_educator_class_students\n        WHERE ownerAdminUsername = ?\n        ";
    }
}
