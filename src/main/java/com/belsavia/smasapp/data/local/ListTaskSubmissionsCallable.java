/*
 * Loads every task grade draft row produced by a caller-supplied query into a list of
 * LocalEducatorTaskGradeDraftEntity objects, in cursor order. The cursor and the RoomSQLiteQuery
 * are both released in a single finally block. The query therefore belongs to this callable and is
 * spent after one call.
 */
package com.belsavia.smasapp.data.local;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class ListTaskSubmissionsCallable implements Callable<List<LocalEducatorTaskGradeDraftEntity>> {
    // Receives adapter-level access to the DAO internals.
    public ListTaskSubmissionsCallable(EducatorTaskGradeDraftDao educatorTaskGradeDraftDao,RoomSQLiteQuery roomSQLiteQuery) {
        this.dao=educatorTaskGradeDraftDao;
        this.statement=roomSQLiteQuery;
    }
    // The DAO instance exposing the database state.
    final EducatorTaskGradeDraftDao dao;
    final RoomSQLiteQuery statement;

    @Override
    public final List<LocalEducatorTaskGradeDraftEntity> call() {
        Cursor cursor = androidx.room.util.DBUtil.query(EducatorTaskGradeDraftDao.getDb(this.dao),
                this.statement, false, null);
        try {
            // All seven column indexes are resolved by name before iteration; if a column is
            // missing this throws, and the finally still closes and releases.
            int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int ownerAdminUsernameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "ownerAdminUsername");
            int taskIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "taskId");
            int submissionIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "submissionId");
            int scoreTextIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "scoreText");
            int feedbackIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "feedback");
            int pendingSyncIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "pendingSync");
            // Presized to the row count; zero rows yield an empty list rather than null.
            ArrayList results = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // id is read as a long without a null check, unlike the text columns, which map
                // SQL NULL to null.
                long id = cursor.getLong(idIndex);
                String ownerAdminUsername = cursor.isNull(ownerAdminUsernameIndex) ? null : cursor.getString(ownerAdminUsernameIndex);
                String taskId = cursor.isNull(taskIdIndex) ? null : cursor.getString(taskIdIndex);
                String submissionId = cursor.isNull(submissionIdIndex) ? null : cursor.getString(submissionIdIndex);
                String scoreText = cursor.isNull(scoreTextIndex) ? null : cursor.getString(scoreTextIndex);
                String feedback = cursor.isNull(feedbackIndex) ? null : cursor.getString(feedbackIndex);
                // pendingSync is decoded inline from its integer column: 0 becomes false and any
                // other value, for example 1, becomes true.
                results.add(new LocalEducatorTaskGradeDraftEntity(id, ownerAdminUsername, taskId, submissionId, scoreText, feedback,
                        cursor.getInt(pendingSyncIndex) != 0));
            }
            return results;
        } finally {
            cursor.close();
            this.statement.release();
        }
    }
}
