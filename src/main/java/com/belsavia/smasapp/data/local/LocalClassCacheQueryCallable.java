package com.belsavia.smasapp.data.local;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import Y4.R5_2;
import Y4.X5_2;

import java.util.concurrent.Callable;

/**
 * Reads at most one cached-class row. It returns null when the query yields no rows.
 */
public final class LocalClassCacheQueryCallable implements Callable {
    final RoomSQLiteQuery val$_statement;
    final RemovedClassStudentCacheDao this$0;

    public LocalClassCacheQueryCallable(RemovedClassStudentCacheDao removedClassStudentCacheDao, RoomSQLiteQuery roomSQLiteQuery) {
        this.this$0 = removedClassStudentCacheDao;
        this.val$_statement = roomSQLiteQuery;
    }

    @Override
    public final Object call() {
        RemovedStudentCacheStateEntity removedStudentCacheStateEntity;
        // str is set beforehand so that a NULL cachedAt stays null.
        String str = null;
        Cursor query = X5_2.b(RemovedClassStudentCacheDao.getDb(this.this$0), this.val$_statement, false);
        try {
            int columnIndexOrThrow = R5_2.b(query, "id");
            int columnIndexOrThrow2 = R5_2.b(query, "ownerAdminUsername");
            int columnIndexOrThrow3 = R5_2.b(query, "classId");
            int columnIndexOrThrow4 = R5_2.b(query, "cachedAt");
            // Only the first row is used, and any further rows are ignored.
            if (query.moveToFirst()) {
                long j = query.getLong(columnIndexOrThrow);
                String string = query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2);
                String string2 = query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3);
                if (!query.isNull(columnIndexOrThrow4)) {
                    str = query.getString(columnIndexOrThrow4);
                }
                removedStudentCacheStateEntity = new RemovedStudentCacheStateEntity(j, string, string2, str);
            } else {
                removedStudentCacheStateEntity = null;
            }
            return removedStudentCacheStateEntity;
        } finally {
            query.close();
            this.val$_statement.release();
        }
    }
}
