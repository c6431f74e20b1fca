/*
 * Runs the parameterless ClassDaoImpl statement from getPreparedStmtOfClearPosts inside one
 * transaction and returns Unit. Nothing is bound, so each call affects whatever rows that
 * statement's SQL selects.
 */
package com.belsavia.smasapp.data.local;

import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;

import java.util.concurrent.Callable;

public final class ExecuteStatementTransactionCallable implements Callable {
    final ClassDaoImpl dao;

    public ExecuteStatementTransactionCallable(ClassDaoImpl classDaoImpl) {
        this.dao = classDaoImpl;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // The acquire is paired with the release in the outer finally, so the shared statement is
        // freed even when the update throws.
        SupportSQLiteStatement statementAcquire = ClassDaoImpl.getPreparedStmtOfClearPosts(this.dao).acquire();
        try {
            ClassDaoImpl.getDb(this.dao).beginTransaction();
            try {
                statementAcquire.executeUpdateDelete();
                // Reached only after the update returns normally, so a failure leaves the
                // transaction uncommitted.
                ClassDaoImpl.getDb(this.dao).setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                ClassDaoImpl.getDb(this.dao).endTransaction();
            }
        } finally {
            ClassDaoImpl.getPreparedStmtOfClearPosts(this.dao).release(statementAcquire);
        }
    }
}
