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
        this.this$0 = quizDaoImpl;
        this.$items = localQuizEntities;
    }

    // The DAO instance provides query access to the local quiz cache table.
    final QuizDaoImpl this$0;
    final List<LocalQuizEntity> $items;

    @Override
    public final Object call() {
        // One transaction for the batch means either every row is stored or, if the adapter
        // throws, none are.
        QuizDaoImpl.getDb(this.this$0).beginTransaction();
        try {
            QuizDaoImpl.getInsertionAdapter(this.this$0).insert(this.$items);
            QuizDaoImpl.getDb(this.this$0).setTransactionSuccessful();
        } finally {
            QuizDaoImpl.getDb(this.this$0).endTransaction();
        }
        return Unit.INSTANCE;
    }
}

// Callable that inserts a batch of local quiz rows inside a transaction.
