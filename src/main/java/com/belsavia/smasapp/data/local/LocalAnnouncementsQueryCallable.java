package com.belsavia.smasapp.data.local;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Maps every row of a local_announcements query to an LocalAnnouncementEntity, keeping the cursor's
 * order.
 */
public final class LocalAnnouncementsQueryCallable implements Callable {
    final RoomSQLiteQuery statement;
    final LocalAnnouncementDaoImpl dao;

    public LocalAnnouncementsQueryCallable(LocalAnnouncementDaoImpl localAnnouncementDaoImpl, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = localAnnouncementDaoImpl;
        this.statement = roomSQLiteQuery;
    }

    @Override
    public final Object call() {
        // Runs the query without a cancellation signal. The finally block always closes the cursor
        // and releases the pooled query, even on error.
        Cursor query = androidx.room.util.DBUtil.query(LocalAnnouncementDaoImpl.getDatabase(this.dao), this.statement, false, null);
        try {
            // Column indexes are resolved once by name, so the row loop does not depend on column
            // order. A missing column throws before any row is read.
            int columnIndexOrThrow = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "id");
            int columnIndexOrThrow2 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "bucket");
            int columnIndexOrThrow3 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "remoteId");
            int columnIndexOrThrow4 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "message");
            int columnIndexOrThrow5 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "senderUsername");
            int columnIndexOrThrow6 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "recipientUsername");
            int columnIndexOrThrow7 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "isPrivate");
            int columnIndexOrThrow8 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "dateCreated");
            int columnIndexOrThrow9 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "attachmentUrl");
            int columnIndexOrThrow10 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "attachmentName");
            int columnIndexOrThrow11 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "attachmentMimeType");
            int columnIndexOrThrow12 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "attachmentKind");
            int columnIndexOrThrow13 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "isPinned");
            int columnIndexOrThrow14 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "pinnedAt");
            int columnIndexOrThrow15 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "pinnedByUsername");
            int columnIndexOrThrow16 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "syncUuid");
            int columnIndexOrThrow17 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "version");
            int columnIndexOrThrow18 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "sourceNodeId");
            int columnIndexOrThrow19 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "deletedAt");
            int columnIndexOrThrow20 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "updatedAt");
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
                arrayList.add(new LocalAnnouncementEntity(j, string, i, string2, string3, string4, z, string5, string6, string7, string8, string9, z2, string10, string11, string12, i2, string13, string14, string15));
            }
            return arrayList;
        } finally {
            query.close();
            this.statement.release();
        }
    }
}
