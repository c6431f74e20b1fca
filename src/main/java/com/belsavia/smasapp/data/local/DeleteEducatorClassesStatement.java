package com.belsavia.smasapp.data.local;

/**
 * Prepared delete that removes every class stored under one owner username.
 */
public final class DeleteEducatorClassesStatement extends androidx.room.SharedSQLiteStatement {
    final EducatorClassDao this$0;

    public DeleteEducatorClassesStatement(EducatorClassDao educatorClassDao, androidx.room.RoomDatabase db) {
        super(db);
        this.this$0 = educatorClassDao;
    }

    @Override // androidx.room.SharedSQLiteStatement
    public String createQuery() {
        // A NULL owner never matches, so binding null deletes nothing.
        return "\n        DELETE FROM local_educator_classes\n        WHERE ownerAdminUsername = ?\n        ";
    }
}
