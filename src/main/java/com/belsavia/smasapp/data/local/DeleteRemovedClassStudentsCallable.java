/*
 * Removes the stored removed-student rows for one owner and class through the DAO's shared delete
 * statement. The delete runs in its own transaction and returns Unit to the suspend caller.
 */
package com.belsavia.smasapp.data.local;

import java.util.concurrent.Callable;

public final class DeleteRemovedClassStudentsCallable implements Callable {
    final String classId;
    final String ownerAdminUsername;
    final RemovedClassStudentDaoImpl dao;

    public DeleteRemovedClassStudentsCallable(RemovedClassStudentDaoImpl removedClassStudentDaoImpl, String ownerAdminUsername, String classId) {
        this.dao = removedClassStudentDaoImpl;
        this.ownerAdminUsername = ownerAdminUsername;
        this.classId = classId;
    }

    @Override
    public final Object call() {
        androidx.sqlite.db.SupportSQLiteStatement statement = RemovedClassStudentDaoImpl.getDeleteForClassStatement(this.dao).acquire();
        // The owner goes to parameter 1 and the class to parameter 2; swapping them would match
        // the wrong rows. A null value binds SQL NULL.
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
            RemovedClassStudentDaoImpl.getDb(this.dao).beginTransaction();
            try {
                statement.executeUpdateDelete();
                RemovedClassStudentDaoImpl.getDb(this.dao).setTransactionSuccessful();
                return kotlin.Unit.INSTANCE;
            } finally {
                // If the delete throws, the transaction ends unmarked and rolls back, and the
                // outer finally still releases the statement.
                RemovedClassStudentDaoImpl.getDb(this.dao).endTransaction();
            }
        } finally {
            RemovedClassStudentDaoImpl.getDeleteForClassStatement(this.dao).release(statement);
        }
    }
}
