/*
 * Reads the single value of the MAX(quizId) query and returns it as a boxed Integer, or null when
 * there is no row or the value is NULL; the cursor and query are freed in finally.
 */
package com.belsavia.smasapp.data.local;

import android.database.Cursor;

import java.util.concurrent.Callable;

public final class MaxQuizIdCallable implements Callable {
    final androidx.room.RoomSQLiteQuery statement;
    final LocalQuizDetailDaoImpl dao;

    public MaxQuizIdCallable(LocalQuizDetailDaoImpl localQuizDetailDaoImpl, androidx.room.RoomSQLiteQuery statement) {
        this.dao = localQuizDetailDaoImpl;
        this.statement = statement;
    }

    @Override
    public final Object call() {
        Cursor cursor = androidx.room.util.DBUtil.query(LocalQuizDetailDaoImpl.getDb(this.dao), this.statement, false, null);
        try {
            Integer maxQuizId = null;
            // An empty table still yields one row whose value is NULL, so the isNull check is what
            // produces null in that case.
            if (cursor.moveToFirst()) {
                if (!cursor.isNull(0)) {
                    maxQuizId = Integer.valueOf(cursor.getInt(0));
                }
            }
            return maxQuizId;
        } finally {
            cursor.close();
            this.statement.release();
        }
    }
}
