/*
 * Runs the quiz-detail DAO's shared delete-by-quiz-id statement, with quizId bound at index 1,
 * inside a transaction, and returns Unit to the coroutine caller.
 */
package com.belsavia.smasapp.data.local;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;


public final class DeleteQuizByIdCallable implements Callable {
    final LocalQuizDetailDaoImpl dao;
    final int quizId;

    public DeleteQuizByIdCallable(LocalQuizDetailDaoImpl dao, int quizId) {
        this.dao = dao;
        this.quizId = quizId;
    }

    @Override
    public final Object call() {
        SupportSQLiteStatement statement = LocalQuizDetailDaoImpl.getDeleteByQuizIdStatement(dao).acquire();
        statement.bindLong(1, quizId);
        // The outer finally hands the statement back to the DAO for reuse even when the
        // transaction throws.
        try {
            LocalQuizDetailDaoImpl.getDb(dao).beginTransaction();
            try {
                statement.executeUpdateDelete();
                LocalQuizDetailDaoImpl.getDb(dao).setTransactionSuccessful();
            } finally {
                LocalQuizDetailDaoImpl.getDb(dao).endTransaction();
            }
        } finally {
            LocalQuizDetailDaoImpl.getDeleteByQuizIdStatement(dao).release(statement);
        }
        return kotlin.Unit.INSTANCE;
    }
}
