/*
 * Reads at most one sync-state row from the prepared query and turns it into an entity, or returns
 * null when the cursor is empty.
 */
package com.belsavia.smasapp.data.local;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

public final class SyncStateRowCallable implements Callable {
    final SyncStateDao_Impl dao;
    final RoomSQLiteQuery statement;

    public SyncStateRowCallable(SyncStateDao_Impl syncStateDao_Impl, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = syncStateDao_Impl;
        this.statement = roomSQLiteQuery;
    }

    @Override
    public Object call() {
        String value;
        Cursor cursor = androidx.room.util.DBUtil.query(SyncStateDao_Impl.getDatabase(this.dao), statement, false);
        try {
            // Columns are looked up by name, so the result does not depend on the column order
            // that SELECT * returns.
            int keyIndex = androidx.room.util.CursorUtil.getColumnIndex(cursor, "key");
            int valueIndex = androidx.room.util.CursorUtil.getColumnIndex(cursor, "value");
            int updatedAtIndex = androidx.room.util.CursorUtil.getColumnIndex(cursor, "updatedAt");
            LocalSyncStateEntity localSyncStateEntity = null;
            if (cursor.moveToFirst()) {
                // Each column keeps SQL NULL as a Java null instead of reading it as a string.
                String key = !cursor.isNull(keyIndex) ? cursor.getString(keyIndex) : null;
                if (cursor.isNull(valueIndex)) {
                    value = null;
                } else {
                    value = cursor.getString(valueIndex);
                }
                String updatedAt = null;
                if (!cursor.isNull(updatedAtIndex)) {
                    updatedAt = cursor.getString(updatedAtIndex);
                }
                localSyncStateEntity = new LocalSyncStateEntity(key, value, updatedAt);
            }
            return localSyncStateEntity;
        } finally {
            // The cursor is closed and the query is released back to Room's pool on every path, so
            // a callable can run only once for each acquired query.
            cursor.close();
            this.statement.release();
        }
    }
}
