package com.belsavia.smasapp.data.local;

import core.Unit;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

public final class TransactionCallable implements Callable {
    final QuizDao this$0;

    public TransactionCallable(QuizDao dao) {
        this$0 = dao;
    }

    @Override
    public final Object call() {
        // The shared statement is acquired first and always released in the outer finally, even if
        // the transaction fails.
        SupportSQLiteStatement statement = QuizDao.getClearStatement(this$0).acquire();
        try {
            QuizDao.getDb(this$0).beginTransaction();
            try {
                statement.executeUpdateDelete();
                // Without this call endTransaction rolls the delete back.
                QuizDao.getDb(this$0).setTransactionSuccessful();
            } finally {
                QuizDao.getDb(this$0).endTransaction();
            }
        } finally {
            QuizDao.getClearStatement(this$0).release(statement);
        }
        return Unit.INSTANCE;
    }
}
