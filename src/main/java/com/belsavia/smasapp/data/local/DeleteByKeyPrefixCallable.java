package com.belsavia.smasapp.data.local;

import java.util.concurrent.Callable;

/**
 * Runs the shared delete-by-key-prefix statement inside a transaction on the sync state database.
 */
public final class DeleteByKeyPrefixCallable implements Callable {
    final String val$keyPrefix;
    final SyncStateDao_Impl this$0;

    public DeleteByKeyPrefixCallable(SyncStateDao_Impl syncStateDao_Impl, String keyPrefix) {
        this.this$0 = syncStateDao_Impl;
        this.val$keyPrefix = keyPrefix;
    }

    @Override
    public final Object call() {
        androidx.sqlite.db.SupportSQLiteStatement statement = SyncStateDao_Impl.getDeleteByKeyPrefixStatement(this.this$0).acquire();
        String keyPrefix = this.val$keyPrefix;
        // A null prefix binds SQL NULL.
        if (keyPrefix == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, keyPrefix);
        }
        try {
            SyncStateDao_Impl.getDatabase(this.this$0).beginTransaction();
            try {
                statement.executeUpdateDelete();
                // The transaction is marked successful only after the delete returns. On an
                // exception, p() rolls back.
                SyncStateDao_Impl.getDatabase(this.this$0).setTransactionSuccessful();
                return kotlin.Unit.INSTANCE;
            } finally {
                SyncStateDao_Impl.getDatabase(this.this$0).endTransaction();
            }
        } finally {
            // The statement is always released back to its holder, even on failure.
            SyncStateDao_Impl.getDeleteByKeyPrefixStatement(this.this$0).release(statement);
        }
    }
}
