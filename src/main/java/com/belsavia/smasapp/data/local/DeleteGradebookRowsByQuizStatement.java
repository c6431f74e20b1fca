/*
 * Supplies the reusable DELETE that clears all local gradebook rows for one quizId; the caller
 * binds the quiz id as parameter 1 before executing it.
 */
package com.belsavia.smasapp.data.local;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteGradebookRowsByQuizStatement extends SharedSQLiteStatement {
    final GradebookDao dao;

    public DeleteGradebookRowsByQuizStatement(GradebookDao gradebookRowDao, RoomDatabase roomDatabase) {
        super(roomDatabase);
        this.dao = gradebookRowDao;
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM local_gradebook_rows WHERE quizId = ?";
    }
}
