/*
 * Reads at most one LocalEducatorTaskGradeDraftEntity from the task grade draft DAO's database,
 * using a query passed in by the caller, and returns null when nothing matches. The callable takes
 * ownership of the RoomSQLiteQuery. Each of the three exits (row found, no row, exception) closes
 * the cursor and releases the query back to Room's pool exactly once.
 */
package com.belsavia.smasapp.data.local;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import java.util.concurrent.Callable;

public final class FindTaskSubmissionCallable implements Callable<LocalEducatorTaskGradeDraftEntity> {
    // Receives adapter-level access to the DAO internals.
    public FindTaskSubmissionCallable(EducatorTaskGradeDraftDao educatorTaskGradeDraftDao,RoomSQLiteQuery roomSQLiteQuery) {
        this.dao=educatorTaskGradeDraftDao;
        this.statement=roomSQLiteQuery;
    }
    // The DAO instance exposing the database state.
    final EducatorTaskGradeDraftDao dao;
    final RoomSQLiteQuery statement;

    @Override
    public final LocalEducatorTaskGradeDraftEntity call() {
        String feedback;
        boolean pendingSync;
        Cursor cursor = androidx.room.util.DBUtil.query(EducatorTaskGradeDraftDao.getDb(this.dao),
                this.statement, false, null);
        try {
            // Indexes are resolved by column name before the cursor moves, so a result without one
            // of these seven columns fails here and goes through the catch cleanup.
            int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int ownerAdminUsernameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "ownerAdminUsername");
            int taskIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "taskId");
            int submissionIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "submissionId");
            int scoreTextIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "scoreText");
            int feedbackIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "feedback");
            int pendingSyncIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "pendingSync");
            // moveToFirst returns false on an empty result, which skips straight to the null
            // return.
            if (cursor.moveToFirst()) {
                long id = cursor.getLong(idIndex);
                String ownerAdminUsername = cursor.isNull(ownerAdminUsernameIndex) ? null : cursor.getString(ownerAdminUsernameIndex);
                String taskId = cursor.isNull(taskIdIndex) ? null : cursor.getString(taskIdIndex);
                String submissionId = cursor.isNull(submissionIdIndex) ? null : cursor.getString(submissionIdIndex);
                String scoreText = cursor.isNull(scoreTextIndex) ? null : cursor.getString(scoreTextIndex);
                if (!cursor.isNull(feedbackIndex)) {
                    feedback = cursor.getString(feedbackIndex);
                } else {
                    feedback = null;
                }
                // pendingSync is stored as an integer and any non-zero value counts as true, so 0
                // gives false while 1 or 2 both give true.
                if (cursor.getInt(pendingSyncIndex) != 0) {
                    pendingSync = true;
                } else {
                    pendingSync = false;
                }
                LocalEducatorTaskGradeDraftEntity taskGradeDraftEntity = new LocalEducatorTaskGradeDraftEntity(id, ownerAdminUsername, taskId, submissionId, scoreText, feedback, pendingSync);
                cursor.close();
                this.statement.release();
                return taskGradeDraftEntity;
            }
            cursor.close();
            this.statement.release();
            return null;
        } catch (Throwable th) {
            cursor.close();
            this.statement.release();
            throw th;
        }
    }
}
