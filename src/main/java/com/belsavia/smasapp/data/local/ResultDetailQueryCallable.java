/*
 * Runs one prepared query and turns at most its first row into a LocalResultDetailEntity. The
 * query is read without a transaction, and both cursor and statement are released when the call
 * ends, so each instance serves a single call.
 */
package com.belsavia.smasapp.data.local;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

public final class ResultDetailQueryCallable implements Callable {
    final LocalResultDetailDao_Impl dao;

    final RoomSQLiteQuery statement;

    public ResultDetailQueryCallable(LocalResultDetailDao_Impl localResultDetailDao_Impl, RoomSQLiteQuery roomSQLiteQuery) {
        dao = localResultDetailDao_Impl;
        statement = roomSQLiteQuery;
    }

    @Override
    public final Object call() {
        // false leaves the cursor as returned, without an in-memory copy; at most one row is read
        // from it.
        Cursor cursor = androidx.room.util.DBUtil.query(LocalResultDetailDao_Impl.getDb(dao), statement, false);
        try {
            // All sixteen columns are looked up by name before any row is read. A missing one
            // throws IllegalArgumentException, so the entity is never built from a partial row.
            int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int resultIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "resultId");
            int usernameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "username");
            int quizIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "quizId");
            int quizTitleIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "quizTitle");
            int scoreIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "score");
            int totalIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "total");
            int percentageIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "percentage");
            int percentageFinalIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "percentageFinal");
            int dateTakenIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "dateTaken");
            int remarksIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "remarks");
            int attemptNumberIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "attemptNumber");
            int totalAttemptsIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "totalAttempts");
            int retakeLabelIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "retakeLabel");
            int questionEvaluationsJsonIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "questionEvaluationsJson");
            int updatedAtIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
            // Only the first row is read; null when nothing matched
            LocalResultDetailEntity entity = null;
            if (cursor.moveToFirst()) {
                // score and total are read as doubles, and resultId, quizId, attemptNumber and
                // totalAttempts as ints, without null checks. percentage and percentageFinal are
                // text columns and keep null when NULL, and questionEvaluationsJson is passed on
                // as the raw string.
                entity = new LocalResultDetailEntity(cursor.getLong(idIndex), cursor.getInt(resultIdIndex), cursor.isNull(usernameIndex) ? null : cursor.getString(usernameIndex), cursor.getInt(quizIdIndex), cursor.isNull(quizTitleIndex) ? null : cursor.getString(quizTitleIndex), cursor.getDouble(scoreIndex), cursor.getDouble(totalIndex), cursor.isNull(percentageIndex) ? null : cursor.getString(percentageIndex), cursor.isNull(percentageFinalIndex) ? null : cursor.getString(percentageFinalIndex), cursor.isNull(dateTakenIndex) ? null : cursor.getString(dateTakenIndex), cursor.isNull(remarksIndex) ? null : cursor.getString(remarksIndex), cursor.getInt(attemptNumberIndex), cursor.getInt(totalAttemptsIndex), cursor.isNull(retakeLabelIndex) ? null : cursor.getString(retakeLabelIndex), cursor.isNull(questionEvaluationsJsonIndex) ? null : cursor.getString(questionEvaluationsJsonIndex), cursor.isNull(updatedAtIndex) ? null : cursor.getString(updatedAtIndex));
            }
            return entity;
        } finally {
            // Runs on the success path, the null path and on exceptions alike, so the cursor never
            // outlives the call and the statement goes back to Room.
            cursor.close();
            statement.release();
        }
    }
}
