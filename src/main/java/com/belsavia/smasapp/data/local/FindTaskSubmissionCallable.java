package com.belsavia.smasapp.data.local;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import java.util.concurrent.Callable;

/**
 * Reads at most one grade draft row, returning null when nothing matches.
 */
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
        String str;
        boolean z;
        Cursor query = androidx.room.util.DBUtil.query(EducatorTaskGradeDraftDao.getDb(this.dao),
                this.statement, false, null);
        try {
            // Each column index is resolved by name, so a column rename fails here and is not read
            // silently.
            int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "id");
            int ownerAdminUsernameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "ownerAdminUsername");
            int taskIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "taskId");
            int submissionIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "submissionId");
            int scoreTextIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "scoreText");
            int feedbackIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "feedback");
            int pendingSyncIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "pendingSync");
            // Only the first row is mapped; extra matches are ignored.
            if (query.moveToFirst()) {
                // A NULL id reads back as 0 through getLong.
                long j = query.getLong(idIndex);
                String string = query.isNull(ownerAdminUsernameIndex) ? null : query.getString(ownerAdminUsernameIndex);
                String string2 = query.isNull(taskIdIndex) ? null : query.getString(taskIdIndex);
                String string3 = query.isNull(submissionIdIndex) ? null : query.getString(submissionIdIndex);
                String string4 = query.isNull(scoreTextIndex) ? null : query.getString(scoreTextIndex);
                if (!query.isNull(feedbackIndex)) {
                    str = query.getString(feedbackIndex);
                } else {
                    str = null;
                }
                // pendingSync is stored as an integer; any nonzero value maps to true.
                if (query.getInt(pendingSyncIndex) != 0) {
                    z = true;
                } else {
                    z = false;
                }
                LocalEducatorTaskGradeDraftEntity taskGradeDraftEntity = new LocalEducatorTaskGradeDraftEntity(j, string, string2, string3, string4, str, z);
                // Cursor and query are released on both the found and empty paths.
                query.close();
                this.statement.release();
                return taskGradeDraftEntity;
            }
            query.close();
            this.statement.release();
            return null;
        } catch (Throwable th) {
            query.close();
            this.statement.release();
            throw th;
        }
    }
}
