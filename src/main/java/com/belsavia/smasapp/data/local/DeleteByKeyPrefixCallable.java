/*
 * Runs the DAO's shared delete-by-key-prefix statement with one bound string inside a database
 * transaction, returning kotlin.Unit so it can back a Unit-returning suspend DAO method.
 */
package com.belsavia.smasapp.data.local;

import java.util.concurrent.Callable;

public final class DeleteByKeyPrefixCallable implements Callable {
    final String keyPrefix;
    final SyncStateDao_Impl dao;

    public DeleteByKeyPrefixCallable(SyncStateDao_Impl syncStateDao_Impl, String keyPrefix) {
        this.dao = syncStateDao_Impl;
        this.keyPrefix = keyPrefix;
    }

    @Override
    public final Object call() {
        // The statement is borrowed from the DAO and must be handed back in the outer finally,
        // even when the delete throws.
        androidx.sqlite.db.SupportSQLiteStatement statement = SyncStateDao_Impl.getDeleteByKeyPrefixStatement(this.dao).acquire();
        String keyPrefix = this.keyPrefix;
        if (keyPrefix == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, keyPrefix);
        }
        try {
            SyncStateDao_Impl.getDatabase(this.dao).beginTransaction();
            try {
                // If this throws, setTransactionSuccessful is skipped and endTransaction rolls the
                // delete back.
                statement.executeUpdateDelete();
                SyncStateDao_Impl.getDatabase(this.dao).setTransactionSuccessful();
                return kotlin.Unit.INSTANCE;
            } finally {
                SyncStateDao_Impl.getDatabase(this.dao).endTransaction();
            }
        } finally {
            SyncStateDao_Impl.getDeleteByKeyPrefixStatement(this.dao).release(statement);
        }
    }
}
