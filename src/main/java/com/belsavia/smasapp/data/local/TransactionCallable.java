package com.belsavia.smasapp.data.local;

import kotlin.Unit;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

public final class TransactionCallable implements Callable {
    final QuizDaoImpl this$0;

    public TransactionCallable(QuizDaoImpl dao) {
        this$0 = dao;
    }

    @Override
    public final Object call() {
        // The shared statement is acquired first and always released in the outer finally, even if
        // the transaction fails.
        SupportSQLiteStatement statement = QuizDaoImpl.getClearAllStatement(this$0).acquire();
        try {
            QuizDaoImpl.getDb(this$0).beginTransaction();
            try {
                statement.executeUpdateDelete();
                // Without this call endTransaction rolls the delete back.
                QuizDaoImpl.getDb(this$0).setTransactionSuccessful();
            } finally {
                QuizDaoImpl.getDb(this$0).endTransaction();
            }
        } finally {
            QuizDaoImpl.getClearAllStatement(this$0).release(statement);
        }
        return Unit.INSTANCE;
    }
}
