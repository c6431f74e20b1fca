package com.belsavia.smasapp.data.local;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Turns notification rows into entities, and always closes the cursor and releases the one-shot
 * statement.
 */
public final class NotificationsQueryCallable implements Callable {
    final androidx.room.RoomSQLiteQuery $_statement;
    final LocalNotificationDaoImpl dao;

    public NotificationsQueryCallable(LocalNotificationDaoImpl localNotificationDaoImpl, androidx.room.RoomSQLiteQuery statement) {
        this.dao = localNotificationDaoImpl;
        this.$_statement = statement;
    }

    @Override
    public final Object call() {
        Cursor c = androidx.room.util.DBUtil.query(LocalNotificationDaoImpl.getDb(this.dao), this.$_statement, false, null);
        try {
            int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(c, "id");
            int notificationKeyIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(c, "notificationKey");
            int messageIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(c, "message");
            // read is stored as an integer; any nonzero value means read.
            int readIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(c, "read");
            int createdAtIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(c, "createdAt");
            int typeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(c, "type");
            int updatedAtIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(c, "updatedAt");
            // Starts empty-capable; no matching rows give an empty list, not null.
            ArrayList arrayList = new ArrayList(c.getCount());
            while (c.moveToNext()) {
                // A NULL id column reads as 0, since no null check applies to it.
                arrayList.add(new LocalNotificationEntity(c.getLong(idIndex), c.isNull(notificationKeyIndex) ? null : c.getString(notificationKeyIndex), c.isNull(messageIndex) ? null : c.getString(messageIndex), c.getInt(readIndex) != 0, c.isNull(createdAtIndex) ? null : c.getString(createdAtIndex), c.isNull(typeIndex) ? null : c.getString(typeIndex), c.isNull(updatedAtIndex) ? null : c.getString(updatedAtIndex)));
            }
            return arrayList;
        } finally {
            c.close();
            this.$_statement.release();
        }
    }
}
