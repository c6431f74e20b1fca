package com.belsavia.smasapp.data.local;

import java.util.concurrent.Callable;

/**
 * Deletes removed-student rows for one owner and class in a single transaction, then releases the
 * pooled statement.
 */
public final class DeleteRemovedClassStudentsCallable implements Callable {
    final String $classId;
    final String $ownerAdminUsername;
    final RemovedClassStudentDaoImpl this$0;

    public DeleteRemovedClassStudentsCallable(RemovedClassStudentDaoImpl removedClassStudentDaoImpl, String str, String str2) {
        this.this$0 = removedClassStudentDaoImpl;
        // Constructor order is owner then class, matching bind positions 1 and 2; swapping the
        // arguments silently matches other rows.
        this.$ownerAdminUsername = str;
        this.$classId = str2;
    }

    @Override
    public final Object call() {
        androidx.sqlite.db.SupportSQLiteStatement acquire = RemovedClassStudentDaoImpl.getDeleteForClassStatement(this.this$0).acquire();
        String str = this.$ownerAdminUsername;
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        String str2 = this.$classId;
        // Either key being null binds NULL, which equality never matches, so the delete affects
        // zero rows.
        if (str2 == null) {
            acquire.bindNull(2);
        } else {
            acquire.bindString(2, str2);
        }
        try {
            RemovedClassStudentDaoImpl.getDb(this.this$0).beginTransaction();
            try {
                acquire.executeUpdateDelete();
                RemovedClassStudentDaoImpl.getDb(this.this$0).setTransactionSuccessful();
                return kotlin.Unit.INSTANCE;
            } finally {
                // Ending without the success mark rolls back, so a failed execute leaves the table
                // unchanged.
                RemovedClassStudentDaoImpl.getDb(this.this$0).endTransaction();
            }
        } finally {
            RemovedClassStudentDaoImpl.getDeleteForClassStatement(this.this$0).release(acquire);
        }
    }
}
