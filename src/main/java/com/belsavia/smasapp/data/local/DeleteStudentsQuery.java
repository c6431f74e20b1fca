/*
 * Shared Room statement that deletes all local_students rows for the owner username bound to its
 * only placeholder.
 */
package com.belsavia.smasapp.data.local;

public final class DeleteStudentsQuery extends androidx.room.SharedSQLiteStatement {
    final StudentDaoImpl dao;

    public DeleteStudentsQuery(StudentDaoImpl dao, androidx.room.RoomDatabase database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public String createQuery() {
        return "\n        DELETE FROM local_students\n        WHERE ownerAdminUsername = ?\n    ";
    }
}
