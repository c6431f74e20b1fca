/*
 * Supplies the SQL for a reusable Room statement that deletes the local_quiz_details rows whose
 * quizId equals the single placeholder; the caller binds that placeholder at position 1 before
 * executing.
 */
package com.belsavia.smasapp.data.local;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteQuizDetailsByQuizIdStatement extends SharedSQLiteStatement {
    final /* synthetic */ LocalQuizDetailDaoImpl dao;

    public DeleteQuizDetailsByQuizIdStatement(LocalQuizDetailDaoImpl localQuizDetailDaoImpl, RoomDatabase roomDatabase) {
        super(roomDatabase);
        this.dao = localQuizDetailDaoImpl;
    }

    @Override
    public String createQuery() {
        return "DELETE FROM local_quiz_details WHERE quizId = ?";
    }
}
