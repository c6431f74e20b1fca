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
            int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "id");
            int bucketIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "bucket");
            int remoteIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "remoteId");
            int messageIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "message");
            int senderUsernameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "senderUsername");
            int recipientUsernameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "recipientUsername");
            int isPrivateIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "isPrivate");
            int dateCreatedIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "dateCreated");
            int attachmentUrlIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "attachmentUrl");
            int attachmentNameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "attachmentName");
            int attachmentMimeTypeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "attachmentMimeType");
            int attachmentKindIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "attachmentKind");
            int isPinnedIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "isPinned");
            int pinnedAtIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "pinnedAt");
            int pinnedByUsernameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "pinnedByUsername");
            int syncUuidIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "syncUuid");
            int versionIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "version");
            int sourceNodeIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "sourceNodeId");
            int deletedAtIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "deletedAt");
            int updatedAtIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "updatedAt");
            // The capacity is the row count, so an empty result gives an empty list and not null.
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                long j = query.getLong(idIndex);
                String string = query.isNull(bucketIndex) ? null : query.getString(bucketIndex);
                // remoteId is read as an int, so values outside int range would be truncated.
                int i = query.getInt(remoteIdIndex);
                String string2 = query.isNull(messageIndex) ? null : query.getString(messageIndex);
                String string3 = query.isNull(senderUsernameIndex) ? null : query.getString(senderUsernameIndex);
                String string4 = query.isNull(recipientUsernameIndex) ? null : query.getString(recipientUsernameIndex);
                // isPrivate and isPinned are stored as integers. Any non-zero value reads as true,
                // so 2 becomes true.
                boolean z = query.getInt(isPrivateIndex) != 0;
                String string5 = query.isNull(dateCreatedIndex) ? null : query.getString(dateCreatedIndex);
                String string6 = query.isNull(attachmentUrlIndex) ? null : query.getString(attachmentUrlIndex);
                String string7 = query.isNull(attachmentNameIndex) ? null : query.getString(attachmentNameIndex);
                String string8 = query.isNull(attachmentMimeTypeIndex) ? null : query.getString(attachmentMimeTypeIndex);
                String string9 = query.isNull(attachmentKindIndex) ? null : query.getString(attachmentKindIndex);
                boolean z2 = query.getInt(isPinnedIndex) != 0;
                String string10 = query.isNull(pinnedAtIndex) ? null : query.getString(pinnedAtIndex);
                String string11 = query.isNull(pinnedByUsernameIndex) ? null : query.getString(pinnedByUsernameIndex);
                String string12 = query.isNull(syncUuidIndex) ? null : query.getString(syncUuidIndex);
                // The version column is read with getInt and has no null check, so a NULL reads as
                // 0.
                int i2 = query.getInt(versionIndex);
                String string13 = query.isNull(sourceNodeIdIndex) ? null : query.getString(sourceNodeIdIndex);
                String string14 = query.isNull(deletedAtIndex) ? null : query.getString(deletedAtIndex);
                String string15 = query.isNull(updatedAtIndex) ? null : query.getString(updatedAtIndex);
                arrayList.add(new LocalAnnouncementEntity(j, string, i, string2, string3, string4, z, string5, string6, string7, string8, string9, z2, string10, string11, string12, i2, string13, string14, string15));
            }
            return arrayList;
        } finally {
            query.close();
            this.statement.release();
        }
    }
}
