/*
 * Runs the DAO's shared clear-by-bucket-prefix statement with the given prefix bound to its single
 * parameter, inside one database transaction, and returns Unit once the transaction is marked
 * successful.
 */
package com.belsavia.smasapp.data.local;

import java.util.concurrent.Callable;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class ClearByBucketPrefixCallable implements Callable {
    final LocalAnnouncementDaoImpl dao;
    final String bucketPrefix;

    public ClearByBucketPrefixCallable(LocalAnnouncementDaoImpl localAnnouncementDaoImpl, String bucketPrefix) {
        this.dao = localAnnouncementDaoImpl;
        this.bucketPrefix = bucketPrefix;
    }

    @Override
    public final Object call() {
        SupportSQLiteStatement statement = LocalAnnouncementDaoImpl.getClearAllByBucketPrefixStatement(this.dao).acquire();
        // A null prefix is bound as SQL NULL rather than skipped, so parameter 1 is always set
        // before the statement executes.
        if (this.bucketPrefix == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, this.bucketPrefix);
        }
        // The outer finally hands the statement back to its shared holder even when
        // beginTransaction or the delete throws, so the next caller can acquire it again.
        try {
            LocalAnnouncementDaoImpl.getDatabase(this.dao).beginTransaction();
            try {
                statement.executeUpdateDelete();
                LocalAnnouncementDaoImpl.getDatabase(this.dao).setTransactionSuccessful();
                return kotlin.Unit.INSTANCE;
            } finally {
                LocalAnnouncementDaoImpl.getDatabase(this.dao).endTransaction();
            }
        } finally {
            LocalAnnouncementDaoImpl.getClearAllByBucketPrefixStatement(this.dao).release(statement);
        }
    }
}
