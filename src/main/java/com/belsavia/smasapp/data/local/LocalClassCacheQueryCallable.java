/*
 * Reads only the first row of a pooled query into one cache-state entity, or returns null when the
 * query has no rows; any further rows are ignored. The cursor is closed and the query returned to
 * Room's pool in finally.
 */
package com.belsavia.smasapp.data.local;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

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
        // cachedAt is set beforehand so that a NULL column stays null.
        String cachedAt = null;
        // The cursor is read directly without an in-memory copy, and no cancellation signal is
        // passed.
        Cursor cursor = androidx.room.util.DBUtil.query(RemovedClassStudentCacheDao.getDb(this.dao), this.statement, false, null);
        try {
            // Indexes are resolved by name before moving the cursor, so a missing column throws
            // even when the result is empty.
            int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int ownerAdminUsernameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "ownerAdminUsername");
            int classIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "classId");
            int cachedAtIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "cachedAt");
            // moveToFirst returns false for an empty result, which gives the null return below, so
            // callers must handle null.
            if (cursor.moveToFirst()) {
                // id is read without a null check, while the two text columns map SQL NULL to
                // null.
                long id = cursor.getLong(idIndex);
                String ownerAdminUsername = cursor.isNull(ownerAdminUsernameIndex) ? null : cursor.getString(ownerAdminUsernameIndex);
                String classId = cursor.isNull(classIdIndex) ? null : cursor.getString(classIdIndex);
                if (!cursor.isNull(cachedAtIndex)) {
                    cachedAt = cursor.getString(cachedAtIndex);
                }
                removedStudentCacheStateEntity = new LocalEducatorRemovedClassStudentCacheStateEntity(id, ownerAdminUsername, classId, cachedAt);
            } else {
                removedStudentCacheStateEntity = null;
            }
            return removedStudentCacheStateEntity;
        } finally {
            cursor.close();
            this.statement.release();
        }
    }
}
