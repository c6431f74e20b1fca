package com.belsavia.smasapp.data.local;

import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;

import java.util.concurrent.Callable;

/**
 * Runs the parameterless clear-posts statement in a transaction; it binds no argument, so whatever
 * filter it has is fixed in its SQL.
 */
public final class ExecuteStatementTransactionCallable implements Callable {
    final ClassDaoImpl this$0;

    public ExecuteStatementTransactionCallable(ClassDaoImpl classDaoImpl) {
        this.this$0 = classDaoImpl;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // The outer finally releases the acquired statement even if the transaction fails, keeping
        // the shared statement reusable.
        SupportSQLiteStatement statementAcquire = ClassDaoImpl.getPreparedStmtOfClearPosts(this.this$0).acquire();
        try {
            ClassDaoImpl.getDb(this.this$0).beginTransaction();
            try {
                statementAcquire.executeUpdateDelete();
                ClassDaoImpl.getDb(this.this$0).setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                ClassDaoImpl.getDb(this.this$0).endTransaction();
            }
        } finally {
            ClassDaoImpl.getPreparedStmtOfClearPosts(this.this$0).release(statementAcquire);
        }
    }
}
