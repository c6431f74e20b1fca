/*
 * Runs the quiz DAO's shared clear-all statement inside an explicit database transaction and
 * returns Unit.
 */
package com.belsavia.smasapp.data.local;

import kotlin.Unit;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

public final class TransactionCallable implements Callable {
    final QuizDaoImpl dao;

    public TransactionCallable(QuizDaoImpl dao) {
        this.dao = dao;
    }

    @Override
    public final Object call() {
        // The statement is acquired before the transaction begins and released in the outer
        // finally, so it goes back to the DAO even if the delete or the commit throws.
        SupportSQLiteStatement statement = QuizDaoImpl.getClearAllStatement(dao).acquire();
        try {
            QuizDaoImpl.getDb(dao).beginTransaction();
            try {
                statement.executeUpdateDelete();
                // If this line is not reached, endTransaction rolls the delete back.
                QuizDaoImpl.getDb(dao).setTransactionSuccessful();
            } finally {
                QuizDaoImpl.getDb(dao).endTransaction();
            }
        } finally {
            QuizDaoImpl.getClearAllStatement(dao).release(statement);
        }
        return Unit.INSTANCE;
    }
}
