package com.belsavia.smasapp.data.local;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Returns every grade draft row the query matches, mapped in cursor order.
 */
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
        Cursor query = androidx.room.util.DBUtil.query(EducatorTaskGradeDraftDao.getDb(this.dao),
                this.statement, false, null);
        try {
            int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "id");
            int ownerAdminUsernameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "ownerAdminUsername");
            int taskIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "taskId");
            int submissionIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "submissionId");
            int scoreTextIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "scoreText");
            int feedbackIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "feedback");
            int pendingSyncIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "pendingSync");
            // Sized from the cursor count; no match yields an empty list, never null.
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                // A NULL id becomes 0 through getLong.
                long j = query.getLong(idIndex);
                String string = query.isNull(ownerAdminUsernameIndex) ? null : query.getString(ownerAdminUsernameIndex);
                String string2 = query.isNull(taskIdIndex) ? null : query.getString(taskIdIndex);
                String string3 = query.isNull(submissionIdIndex) ? null : query.getString(submissionIdIndex);
                String string4 = query.isNull(scoreTextIndex) ? null : query.getString(scoreTextIndex);
                String string5 = query.isNull(feedbackIndex) ? null : query.getString(feedbackIndex);
                // pendingSync is an integer column; any nonzero value becomes true.
                arrayList.add(new LocalEducatorTaskGradeDraftEntity(j, string, string2, string3, string4, string5,
                        query.getInt(pendingSyncIndex) != 0));
            }
            return arrayList;
        } finally {
            // The cursor and query are released on every path, including failure.
            query.close();
            this.statement.release();
        }
    }
}
