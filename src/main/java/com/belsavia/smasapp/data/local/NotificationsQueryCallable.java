package com.belsavia.smasapp.data.local;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Turns notification rows into entities, and always closes the cursor and releases the one-shot
 * statement.
 */
public final class NotificationsQueryCallable implements Callable {
    final androidx.room.u_2 $_statement;
    final LocalNotificationDaoImpl this$0;

    public NotificationsQueryCallable(LocalNotificationDaoImpl localNotificationDaoImpl, androidx.room.u_2 statement) {
        this.this$0 = localNotificationDaoImpl;
        this.$_statement = statement;
    }

    @Override
    public final Object call() {
        Cursor c = Y4.X5_2.b(LocalNotificationDaoImpl.getDb(this.this$0), this.$_statement, false);
        try {
            int e = Y4.R5_2.b(c, "id");
            int e2 = Y4.R5_2.b(c, "notificationKey");
            int e3 = Y4.R5_2.b(c, "message");
            // read is stored as an integer; any nonzero value means read.
            int e4 = Y4.R5_2.b(c, "read");
            int e5 = Y4.R5_2.b(c, "createdAt");
            int e6 = Y4.R5_2.b(c, "type");
            int e7 = Y4.R5_2.b(c, "updatedAt");
            // Starts empty-capable; no matching rows give an empty list, not null.
            ArrayList arrayList = new ArrayList(c.getCount());
            while (c.moveToNext()) {
                // A NULL id column reads as 0, since no null check applies to it.
                arrayList.add(new LocalNotificationEntity(c.getLong(e), c.isNull(e2) ? null : c.getString(e2), c.isNull(e3) ? null : c.getString(e3), c.getInt(e4) != 0, c.isNull(e5) ? null : c.getString(e5), c.isNull(e6) ? null : c.getString(e6), c.isNull(e7) ? null : c.getString(e7)));
            }
            return arrayList;
        } finally {
            c.close();
            this.$_statement.m();
        }
    }
}
