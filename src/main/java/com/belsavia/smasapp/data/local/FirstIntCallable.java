package com.belsavia.smasapp.data.local;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

/**
 * Returns a single integer from the query, or null.
 */
public final class FirstIntCallable implements Callable {
    final QuizDaoImpl this$0;
    final RoomSQLiteQuery val$_statement;

    public FirstIntCallable(QuizDaoImpl dao, RoomSQLiteQuery statement) {
        this$0 = dao;
        val$_statement = statement;
    }

    @Override
    public final Object call() {
        Cursor cursor = androidx.room.util.DBUtil.query(QuizDaoImpl.getDb(this$0), val$_statement, false);
        try {
            // First column of the first row, or null when there is no row or the value is NULL.
            return cursor.moveToFirst() && !cursor.isNull(0) ? Integer.valueOf(cursor.getInt(0)) : null;
        } finally {
            // Cleanup runs after the value is read and before it is returned.
            cursor.close();
            val$_statement.release();
        }
    }
}
