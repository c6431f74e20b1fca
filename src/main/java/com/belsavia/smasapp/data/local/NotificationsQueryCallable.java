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
            int e = androidx.room.util.CursorUtil.getColumnIndexOrThrow(c, "id");
            int e2 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(c, "notificationKey");
            int e3 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(c, "message");
            // read is stored as an integer; any nonzero value means read.
            int e4 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(c, "read");
            int e5 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(c, "createdAt");
            int e6 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(c, "type");
            int e7 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(c, "updatedAt");
            // Starts empty-capable; no matching rows give an empty list, not null.
            ArrayList arrayList = new ArrayList(c.getCount());
            while (c.moveToNext()) {
                // A NULL id column reads as 0, since no null check applies to it.
                arrayList.add(new LocalNotificationEntity(c.getLong(e), c.isNull(e2) ? null : c.getString(e2), c.isNull(e3) ? null : c.getString(e3), c.getInt(e4) != 0, c.isNull(e5) ? null : c.getString(e5), c.isNull(e6) ? null : c.getString(e6), c.isNull(e7) ? null : c.getString(e7)));
            }
            return arrayList;
        } finally {
            c.close();
            this.$_statement.release();
        }
    }
}
