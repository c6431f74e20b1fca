/*
 * Runs a prepared notification query once and maps every row to a LocalNotificationEntity, keeping
 * the query's row order. The cursor is closed and the query released when the call ends, whether
 * or not mapping succeeds, so an instance is good for one call.
 */
package com.belsavia.smasapp.data.local;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class NotificationsQueryCallable implements Callable {
    final androidx.room.RoomSQLiteQuery statement;
    final LocalNotificationDaoImpl dao;

    public NotificationsQueryCallable(LocalNotificationDaoImpl localNotificationDaoImpl, androidx.room.RoomSQLiteQuery statement) {
        this.dao = localNotificationDaoImpl;
        this.statement = statement;
    }

    @Override
    public final Object call() {
        Cursor cursor = androidx.room.util.DBUtil.query(LocalNotificationDaoImpl.getDb(this.dao), this.statement, false, null);
        try {
            // All seven indexes are looked up before any row is read, so a missing column throws
            // at once.
            int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int notificationKeyIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "notificationKey");
            int messageIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "message");
            int readIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "read");
            int createdAtIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
            int typeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "type");
            int updatedAtIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
            ArrayList results = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // Arguments follow the entity constructor's order; read becomes true for any
                // nonzero integer, and NULL text columns become null.
                results.add(new LocalNotificationEntity(cursor.getLong(idIndex), cursor.isNull(notificationKeyIndex) ? null : cursor.getString(notificationKeyIndex), cursor.isNull(messageIndex) ? null : cursor.getString(messageIndex), cursor.getInt(readIndex) != 0, cursor.isNull(createdAtIndex) ? null : cursor.getString(createdAtIndex), cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex), cursor.isNull(updatedAtIndex) ? null : cursor.getString(updatedAtIndex)));
            }
            return results;
        } finally {
            // Both steps run even if mapping throws, which returns the query to Room's pool.
            cursor.close();
            this.statement.release();
        }
    }
}
