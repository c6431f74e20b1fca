package com.belsavia.smasapp.data.local;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

/**
 * Loads at most one result detail row; the result is null when nothing matches.
 */
public final class ResultDetailQueryCallable implements Callable {
    final LocalResultDetailDao_Impl dao;

    final RoomSQLiteQuery statement;

    public ResultDetailQueryCallable(LocalResultDetailDao_Impl localResultDetailDao_Impl, RoomSQLiteQuery roomSQLiteQuery) {
        dao = localResultDetailDao_Impl;
        statement = roomSQLiteQuery;
    }

    @Override
    public final Object call() {
        // Not run in a transaction, because only one table is read.
        Cursor info = androidx.room.util.DBUtil.query(LocalResultDetailDao_Impl.getDb(dao), statement, false);
        try {
            int columnIndexOrThrow = androidx.room.util.CursorUtil.getColumnIndexOrThrow(info, "id");
            int columnIndexOrThrow2 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(info, "resultId");
            int columnIndexOrThrow3 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(info, "username");
            int columnIndexOrThrow4 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(info, "quizId");
            int columnIndexOrThrow5 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(info, "quizTitle");
            // score and total are read with getDouble and no null check, so a NULL value in either
            // column reads as 0.0.
            int columnIndexOrThrow6 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(info, "score");
            int columnIndexOrThrow7 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(info, "total");
            int columnIndexOrThrow8 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(info, "percentage");
            int columnIndexOrThrow9 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(info, "percentageFinal");
            int columnIndexOrThrow10 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(info, "dateTaken");
            int columnIndexOrThrow11 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(info, "remarks");
            // attemptNumber and totalAttempts have no null check either, so NULL reads as 0.
            int columnIndexOrThrow12 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(info, "attemptNumber");
            int columnIndexOrThrow13 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(info, "totalAttempts");
            int columnIndexOrThrow14 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(info, "retakeLabel");
            int columnIndexOrThrow15 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(info, "questionEvaluationsJson");
            int columnIndexOrThrow16 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(info, "updatedAt");
            // Only the first row is read; null when nothing matched
            LocalResultDetailEntity entity = null;
            if (info.moveToFirst()) {
                entity = new LocalResultDetailEntity(info.getLong(columnIndexOrThrow), info.getInt(columnIndexOrThrow2), info.isNull(columnIndexOrThrow3) ? null : info.getString(columnIndexOrThrow3), info.getInt(columnIndexOrThrow4), info.isNull(columnIndexOrThrow5) ? null : info.getString(columnIndexOrThrow5), info.getDouble(columnIndexOrThrow6), info.getDouble(columnIndexOrThrow7), info.isNull(columnIndexOrThrow8) ? null : info.getString(columnIndexOrThrow8), info.isNull(columnIndexOrThrow9) ? null : info.getString(columnIndexOrThrow9), info.isNull(columnIndexOrThrow10) ? null : info.getString(columnIndexOrThrow10), info.isNull(columnIndexOrThrow11) ? null : info.getString(columnIndexOrThrow11), info.getInt(columnIndexOrThrow12), info.getInt(columnIndexOrThrow13), info.isNull(columnIndexOrThrow14) ? null : info.getString(columnIndexOrThrow14), info.isNull(columnIndexOrThrow15) ? null : info.getString(columnIndexOrThrow15), info.isNull(columnIndexOrThrow16) ? null : info.getString(columnIndexOrThrow16));
            }
            return entity;
        } finally {
            // Runs whether or not mapping succeeded; the statement is released back to its pool
            // and must not be reused.
            info.close();
            statement.release();
        }
    }
}
