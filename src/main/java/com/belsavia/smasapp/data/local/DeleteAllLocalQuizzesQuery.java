package com.belsavia.smasapp.data.local;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * Shared statement that deletes every row of local_quizzes.
 */
public final class DeleteAllLocalQuizzesQuery extends SharedSQLiteStatement {
    // Keeps the statement tied to the outer DAO instance.
    public DeleteAllLocalQuizzesQuery(
            QuizDaoImpl quizDaoImpl,
            RoomDatabase roomDatabase
    ) {
        super(roomDatabase);
        this.dao = quizDaoImpl;
    }

    // The DAO instance provides query access to the local quiz cache table.
    final QuizDaoImpl dao;

    @Override
    public final String createQuery() {
        // There is no WHERE clause, so running this statement empties the whole quiz cache.
        return "DELETE FROM local_quizzes";
    }
}

// SharedSQLiteStatement implementation that deletes every row of the local quiz cache.
