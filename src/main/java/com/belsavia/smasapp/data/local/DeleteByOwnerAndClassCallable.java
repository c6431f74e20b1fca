/*
 * Runs ClassTaskDaoImpl's shared delete-for-class statement for one owner and class inside a
 * transaction, and returns Unit.
 */
package com.belsavia.smasapp.data.local;

import java.util.concurrent.Callable;
import kotlin.Unit;

public final class DeleteByOwnerAndClassCallable implements Callable {
    final ClassTaskDaoImpl this$0;
    final String val$classId;
    final String val$ownerAdminUsername;

    public DeleteByOwnerAndClassCallable(ClassTaskDaoImpl classTaskDaoImpl, String ownerAdminUsername, String classId) {
        this.this$0 = classTaskDaoImpl;
        this.val$ownerAdminUsername = ownerAdminUsername;
        this.val$classId = classId;
    }

    @Override
    public final Object call() {
        // Acquiring the statement borrows the shared one, so it must be released in the outer
        // finally to be usable again even if the delete throws.
        androidx.sqlite.db.SupportSQLiteStatement statement = ClassTaskDaoImpl.getDeleteForClassStatement(this.this$0).acquire();
        // The owner binds to placeholder 1 and the class id to placeholder 2; a null value binds
        // SQL NULL instead of throwing.
        if (this.val$ownerAdminUsername == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, this.val$ownerAdminUsername);
        }
        if (this.val$classId == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, this.val$classId);
        }
        try {
            ClassTaskDaoImpl.getDb(this.this$0).beginTransaction();
            try {
                statement.executeUpdateDelete();
                // Marking success before endTransaction commits the delete; if executeUpdateDelete
                // throws, endTransaction runs without this mark and rolls the delete back.
                ClassTaskDaoImpl.getDb(this.this$0).setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                ClassTaskDaoImpl.getDb(this.this$0).endTransaction();
            }
        } finally {
            ClassTaskDaoImpl.getDeleteForClassStatement(this.this$0).release(statement);
        }
    }
}
