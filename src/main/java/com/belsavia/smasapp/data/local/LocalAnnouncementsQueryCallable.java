package com.belsavia.smasapp.data.local;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import Y4.R5_2;
import Y4.X5_2;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Maps every row of a local_announcements query to an AnnouncementEntity, keeping the cursor's
 * order.
 */
public final class LocalAnnouncementsQueryCallable implements Callable {
    final RoomSQLiteQuery val$_statement;
    final LocalAnnouncementDaoImpl this$0;

    public LocalAnnouncementsQueryCallable(LocalAnnouncementDaoImpl localAnnouncementDaoImpl, RoomSQLiteQuery roomSQLiteQuery) {
        this.this$0 = localAnnouncementDaoImpl;
        this.val$_statement = roomSQLiteQuery;
    }

    @Override
    public final Object call() {
        // Runs the query without a cancellation signal. The finally block always closes the cursor
        // and releases the pooled query, even on error.
        Cursor query = X5_2.b(LocalAnnouncementDaoImpl.getDatabase(this.this$0), this.val$_statement, false);
        try {
            // Column indexes are resolved once by name, so the row loop does not depend on column
            // order. A missing column throws before any row is read.
            int columnIndexOrThrow = R5_2.b(query, "id");
            int columnIndexOrThrow2 = R5_2.b(query, "bucket");
            int columnIndexOrThrow3 = R5_2.b(query, "remoteId");
            int columnIndexOrThrow4 = R5_2.b(query, "message");
            int columnIndexOrThrow5 = R5_2.b(query, "senderUsername");
            int columnIndexOrThrow6 = R5_2.b(query, "recipientUsername");
            int columnIndexOrThrow7 = R5_2.b(query, "isPrivate");
            int columnIndexOrThrow8 = R5_2.b(query, "dateCreated");
            int columnIndexOrThrow9 = R5_2.b(query, "attachmentUrl");
            int columnIndexOrThrow10 = R5_2.b(query, "attachmentName");
            int columnIndexOrThrow11 = R5_2.b(query, "attachmentMimeType");
            int columnIndexOrThrow12 = R5_2.b(query, "attachmentKind");
            int columnIndexOrThrow13 = R5_2.b(query, "isPinned");
            int columnIndexOrThrow14 = R5_2.b(query, "pinnedAt");
            int columnIndexOrThrow15 = R5_2.b(query, "pinnedByUsername");
            int columnIndexOrThrow16 = R5_2.b(query, "syncUuid");
            int columnIndexOrThrow17 = R5_2.b(query, "version");
            int columnIndexOrThrow18 = R5_2.b(query, "sourceNodeId");
            int columnIndexOrThrow19 = R5_2.b(query, "deletedAt");
            int columnIndexOrThrow20 = R5_2.b(query, "updatedAt");
            // The capacity is the row count, so an empty result gives an empty list and not null.
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                long j = query.getLong(columnIndexOrThrow);
                String string = query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2);
                // remoteId is read as an int, so values outside int range would be truncated.
                int i = query.getInt(columnIndexOrThrow3);
                String string2 = query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4);
                String string3 = query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5);
                String string4 = query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6);
                // isPrivate and isPinned are stored as integers. Any non-zero value reads as true,
                // so 2 becomes true.
                boolean z = query.getInt(columnIndexOrThrow7) != 0;
                String string5 = query.isNull(columnIndexOrThrow8) ? null : query.getString(columnIndexOrThrow8);
                String string6 = query.isNull(columnIndexOrThrow9) ? null : query.getString(columnIndexOrThrow9);
                String string7 = query.isNull(columnIndexOrThrow10) ? null : query.getString(columnIndexOrThrow10);
                String string8 = query.isNull(columnIndexOrThrow11) ? null : query.getString(columnIndexOrThrow11);
                String string9 = query.isNull(columnIndexOrThrow12) ? null : query.getString(columnIndexOrThrow12);
                boolean z2 = query.getInt(columnIndexOrThrow13) != 0;
                String string10 = query.isNull(columnIndexOrThrow14) ? null : query.getString(columnIndexOrThrow14);
                String string11 = query.isNull(columnIndexOrThrow15) ? null : query.getString(columnIndexOrThrow15);
                String string12 = query.isNull(columnIndexOrThrow16) ? null : query.getString(columnIndexOrThrow16);
                // The version column is read with getInt and has no null check, so a NULL reads as
                // 0.
                int i2 = query.getInt(columnIndexOrThrow17);
                String string13 = query.isNull(columnIndexOrThrow18) ? null : query.getString(columnIndexOrThrow18);
                String string14 = query.isNull(columnIndexOrThrow19) ? null : query.getString(columnIndexOrThrow19);
                String string15 = query.isNull(columnIndexOrThrow20) ? null : query.getString(columnIndexOrThrow20);
                arrayList.add(new AnnouncementEntity(j, string, i, string2, string3, string4, z, string5, string6, string7, string8, string9, z2, string10, string11, string12, i2, string13, string14, string15));
            }
            return arrayList;
        } finally {
            query.close();
            this.val$_statement.release();
        }
    }
}
