package com.belsavia.smasapp.data.local;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import app.encoders.CursorColumnIndexer;
import app.encoders.CursorQueryUtil;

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
        Cursor info = CursorQueryUtil.query(LocalResultDetailDao_Impl.getDb(dao), statement, false);
        try {
            int columnIndexOrThrow = CursorColumnIndexer.indexOf(info, "id");
            int columnIndexOrThrow2 = CursorColumnIndexer.indexOf(info, "resultId");
            int columnIndexOrThrow3 = CursorColumnIndexer.indexOf(info, "username");
            int columnIndexOrThrow4 = CursorColumnIndexer.indexOf(info, "quizId");
            int columnIndexOrThrow5 = CursorColumnIndexer.indexOf(info, "quizTitle");
            // score and total are read with getDouble and no null check, so a NULL value in either
            // column reads as 0.0.
            int columnIndexOrThrow6 = CursorColumnIndexer.indexOf(info, "score");
            int columnIndexOrThrow7 = CursorColumnIndexer.indexOf(info, "total");
            int columnIndexOrThrow8 = CursorColumnIndexer.indexOf(info, "percentage");
            int columnIndexOrThrow9 = CursorColumnIndexer.indexOf(info, "percentageFinal");
            int columnIndexOrThrow10 = CursorColumnIndexer.indexOf(info, "dateTaken");
            int columnIndexOrThrow11 = CursorColumnIndexer.indexOf(info, "remarks");
            // attemptNumber and totalAttempts have no null check either, so NULL reads as 0.
            int columnIndexOrThrow12 = CursorColumnIndexer.indexOf(info, "attemptNumber");
            int columnIndexOrThrow13 = CursorColumnIndexer.indexOf(info, "totalAttempts");
            int columnIndexOrThrow14 = CursorColumnIndexer.indexOf(info, "retakeLabel");
            int columnIndexOrThrow15 = CursorColumnIndexer.indexOf(info, "questionEvaluationsJson");
            int columnIndexOrThrow16 = CursorColumnIndexer.indexOf(info, "updatedAt");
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
