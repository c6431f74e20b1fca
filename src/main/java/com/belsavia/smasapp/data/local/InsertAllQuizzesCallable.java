package com.belsavia.smasapp.data.local;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Inserts a batch of local quiz rows inside one transaction through the DAO's insertion adapter.
 */
public final class InsertAllQuizzesCallable implements Callable {
    // Keeps the callable tied to the outer DAO instance.
    public InsertAllQuizzesCallable(
            QuizDaoImpl quizDaoImpl,
            List<LocalQuizEntity> localQuizEntities
    ) {
        this.dao = quizDaoImpl;
        this.items = localQuizEntities;
    }

    // The DAO instance provides query access to the local quiz cache table.
    final QuizDaoImpl dao;
    final List<LocalQuizEntity> items;

    @Override
    public final Object call() {
        // One transaction for the batch means either every row is stored or, if the adapter
        // throws, none are.
        QuizDaoImpl.getDb(this.dao).beginTransaction();
        try {
            QuizDaoImpl.getInsertionAdapter(this.dao).insert(this.items);
            QuizDaoImpl.getDb(this.dao).setTransactionSuccessful();
        } finally {
            QuizDaoImpl.getDb(this.dao).endTransaction();
        }
        return Unit.INSTANCE;
    }
}

// Callable that inserts a batch of local quiz rows inside a transaction.
