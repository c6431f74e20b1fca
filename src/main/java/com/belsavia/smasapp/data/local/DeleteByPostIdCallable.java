/*
 * Clears the stored media for one post through ClassDaoImpl's shared prepared statement, in its
 * own transaction, and returns Unit.
 */
package com.belsavia.smasapp.data.local;

import java.util.concurrent.Callable;
import kotlin.Unit;

public final class DeleteByPostIdCallable implements Callable {
    final ClassDaoImpl dao;
    final String postId;

    public DeleteByPostIdCallable(ClassDaoImpl classDaoImpl, String postId) {
        this.dao = classDaoImpl;
        this.postId = postId;
    }

    @Override
    public final Object call() {
        androidx.sqlite.db.SupportSQLiteStatement statement = ClassDaoImpl.getPreparedStmtOfClearMediaForPost(this.dao).acquire();
        // A null post id binds SQL NULL to the single placeholder.
        if (this.postId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, this.postId);
        }
        try {
            ClassDaoImpl.getDb(this.dao).beginTransaction();
            try {
                statement.executeUpdateDelete();
                // Without this call, endTransaction would roll the delete back.
                ClassDaoImpl.getDb(this.dao).setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                ClassDaoImpl.getDb(this.dao).endTransaction();
            }
        } finally {
            // The release sits in the outer finally so the shared statement can be acquired again
            // even after a failure.
            ClassDaoImpl.getPreparedStmtOfClearMediaForPost(this.dao).release(statement);
        }
    }
}
