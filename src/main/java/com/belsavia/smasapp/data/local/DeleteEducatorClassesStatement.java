/*
 * Supplies Room with a shared statement that deletes the local_educator_classes rows of one owner.
 * Callers bind ownerAdminUsername to parameter 1 before executing it.
 */
package com.belsavia.smasapp.data.local;

public final class DeleteEducatorClassesStatement extends androidx.room.SharedSQLiteStatement {
    final EducatorClassDao dao;

    public DeleteEducatorClassesStatement(EducatorClassDao educatorClassDao, androidx.room.RoomDatabase db) {
        super(db);
        this.dao = educatorClassDao;
    }

    @Override // androidx.room.SharedSQLiteStatement
    public String createQuery() {
        return "\n        DELETE FROM local_educator_classes\n        WHERE ownerAdminUsername = ?\n        ";
    }
}
