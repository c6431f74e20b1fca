/*
 * Runs LocalResultDaoImpl's clear-by-username statement for one username inside a transaction and
 * returns Unit. This lets the delete serve as the body of a coroutine DAO call. The statement is
 * acquired before binding and released last.
 */
package com.belsavia.smasapp.data.local;

import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;

import java.util.concurrent.Callable;

public final class DeleteResultsByUsernameCallable implements Callable {
    final String username;
    final LocalResultDaoImpl dao;

    public DeleteResultsByUsernameCallable(LocalResultDaoImpl localResultDaoImpl, String username) {
        this.dao = localResultDaoImpl;
        this.username = username;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // Borrowing the shared compiled statement avoids recompiling the SQL on every call. It
        // must be paired with the release in the outer finally.
        SupportSQLiteStatement statementAcquire = LocalResultDaoImpl.getClearByUsernameStatement(this.dao).acquire();
        // A null username is bound as SQL NULL, so parameter 1 is never left unbound.
        if (this.username == null) {
            statementAcquire.bindNull(1);
        } else {
            statementAcquire.bindString(1, this.username);
        }
        try {
            LocalResultDaoImpl.getDb(this.dao).beginTransaction();
            try {
                statementAcquire.executeUpdateDelete();
                // Commits only when the delete finished without throwing; otherwise endTransaction
                // discards it.
                LocalResultDaoImpl.getDb(this.dao).setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                LocalResultDaoImpl.getDb(this.dao).endTransaction();
            }
        } finally {
            // Runs after the transaction's finally, so the statement is returned whether the
            // delete committed, rolled back, or failed to start.
            LocalResultDaoImpl.getClearByUsernameStatement(this.dao).release(statementAcquire);
        }
    }
}
