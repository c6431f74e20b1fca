/*
 * Deletes rows for a given owner and class through the DAO's shared delete statement, inside one
 * write transaction, and returns Unit so a suspend caller can await it.
 */
package com.belsavia.smasapp.data.local;

import java.util.concurrent.Callable;

public final class DeleteClassStudentsByOwnerCallable implements Callable {
    final EducatorClassStudentDaoImpl dao;
    final String ownerAdminUsername;
    final String classId;

    public DeleteClassStudentsByOwnerCallable(EducatorClassStudentDaoImpl dao, String ownerAdminUsername, String classId) {
        this.dao = dao;
        this.ownerAdminUsername = ownerAdminUsername;
        this.classId = classId;
    }

    @Override
    public Object call() {
        androidx.sqlite.db.SupportSQLiteStatement statement = EducatorClassStudentDaoImpl.getDeleteForClassStatement(this.dao).acquire();
        // Parameters are bound before the transaction opens, with index 1 the owner and index 2
        // the class, in the order the statement's placeholders expect.
        if (this.ownerAdminUsername == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, this.ownerAdminUsername);
        }
        if (this.classId == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, this.classId);
        }
        try {
            EducatorClassStudentDaoImpl.getDb(this.dao).beginTransaction();
            try {
                statement.executeUpdateDelete();
                EducatorClassStudentDaoImpl.getDb(this.dao).setTransactionSuccessful();
            } finally {
                // If executeUpdateDelete throws, setTransactionSuccessful is skipped, so
                // endTransaction rolls the delete back.
                EducatorClassStudentDaoImpl.getDb(this.dao).endTransaction();
            }
        } finally {
            // Release runs in the outer finally so the shared statement goes back for reuse even
            // when the delete fails.
            EducatorClassStudentDaoImpl.getDeleteForClassStatement(this.dao).release(statement);
        }
        return kotlin.Unit.INSTANCE;
    }
}
