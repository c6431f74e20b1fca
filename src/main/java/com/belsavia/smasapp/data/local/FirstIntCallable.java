package com.belsavia.smasapp.data.local;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

/**
 * Returns a single integer from the query, or null.
 */
public final class FirstIntCallable implements Callable {
    final QuizDaoImpl dao;
    final RoomSQLiteQuery statement;

    public FirstIntCallable(QuizDaoImpl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public final Object call() {
        Cursor cursor = androidx.room.util.DBUtil.query(QuizDaoImpl.getDb(dao), statement, false);
        try {
            // First column of the first row, or null when there is no row or the value is NULL.
            return cursor.moveToFirst() && !cursor.isNull(0) ? Integer.valueOf(cursor.getInt(0)) : null;
        } finally {
            // Cleanup runs after the value is read and before it is returned.
            cursor.close();
            statement.release();
        }
    }
}
