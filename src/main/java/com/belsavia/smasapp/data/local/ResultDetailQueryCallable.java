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
            int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(info, "id");
            int resultIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(info, "resultId");
            int usernameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(info, "username");
            int quizIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(info, "quizId");
            int quizTitleIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(info, "quizTitle");
            // score and total are read with getDouble and no null check, so a NULL value in either
            // column reads as 0.0.
            int scoreIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(info, "score");
            int totalIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(info, "total");
            int percentageIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(info, "percentage");
            int percentageFinalIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(info, "percentageFinal");
            int dateTakenIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(info, "dateTaken");
            int remarksIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(info, "remarks");
            // attemptNumber and totalAttempts have no null check either, so NULL reads as 0.
            int attemptNumberIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(info, "attemptNumber");
            int totalAttemptsIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(info, "totalAttempts");
            int retakeLabelIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(info, "retakeLabel");
            int questionEvaluationsJsonIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(info, "questionEvaluationsJson");
            int updatedAtIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(info, "updatedAt");
            // Only the first row is read; null when nothing matched
            LocalResultDetailEntity entity = null;
            if (info.moveToFirst()) {
                entity = new LocalResultDetailEntity(info.getLong(idIndex), info.getInt(resultIdIndex), info.isNull(usernameIndex) ? null : info.getString(usernameIndex), info.getInt(quizIdIndex), info.isNull(quizTitleIndex) ? null : info.getString(quizTitleIndex), info.getDouble(scoreIndex), info.getDouble(totalIndex), info.isNull(percentageIndex) ? null : info.getString(percentageIndex), info.isNull(percentageFinalIndex) ? null : info.getString(percentageFinalIndex), info.isNull(dateTakenIndex) ? null : info.getString(dateTakenIndex), info.isNull(remarksIndex) ? null : info.getString(remarksIndex), info.getInt(attemptNumberIndex), info.getInt(totalAttemptsIndex), info.isNull(retakeLabelIndex) ? null : info.getString(retakeLabelIndex), info.isNull(questionEvaluationsJsonIndex) ? null : info.getString(questionEvaluationsJsonIndex), info.isNull(updatedAtIndex) ? null : info.getString(updatedAtIndex));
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
