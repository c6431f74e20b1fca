package com.belsavia.smasapp.data.local;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

/**
 * Reads at most one cached-class row. It returns null when the query yields no rows.
 */
public final class LocalClassCacheQueryCallable implements Callable {
    final RoomSQLiteQuery statement;
    final RemovedClassStudentCacheDao dao;

    public LocalClassCacheQueryCallable(RemovedClassStudentCacheDao removedClassStudentCacheDao, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = removedClassStudentCacheDao;
        this.statement = roomSQLiteQuery;
    }

    @Override
    public final Object call() {
        LocalEducatorRemovedClassStudentCacheStateEntity removedStudentCacheStateEntity;
        // str is set beforehand so that a NULL cachedAt stays null.
        String str = null;
        Cursor query = androidx.room.util.DBUtil.query(RemovedClassStudentCacheDao.getDb(this.dao), this.statement, false, null);
        try {
            int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "id");
            int ownerAdminUsernameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "ownerAdminUsername");
            int classIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "classId");
            int cachedAtIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "cachedAt");
            // Only the first row is used, and any further rows are ignored.
            if (query.moveToFirst()) {
                long j = query.getLong(idIndex);
                String string = query.isNull(ownerAdminUsernameIndex) ? null : query.getString(ownerAdminUsernameIndex);
                String string2 = query.isNull(classIdIndex) ? null : query.getString(classIdIndex);
                if (!query.isNull(cachedAtIndex)) {
                    str = query.getString(cachedAtIndex);
                }
                removedStudentCacheStateEntity = new LocalEducatorRemovedClassStudentCacheStateEntity(j, string, string2, str);
            } else {
                removedStudentCacheStateEntity = null;
            }
            return removedStudentCacheStateEntity;
        } finally {
            query.close();
            this.statement.release();
        }
    }
}
