/*
 * Runs the pooled announcements query, resolves each column index by name once, then walks the
 * cursor building one entity per row; the cursor is closed and the query handed back to Room's
 * pool in finally, whatever happens.
 */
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
    /**
     * Released back to Room's pool at the end of call.
     */
    final RoomSQLiteQuery statement;
    final LocalAnnouncementDaoImpl dao;

    public LocalAnnouncementsQueryCallable(LocalAnnouncementDaoImpl localAnnouncementDaoImpl, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = localAnnouncementDaoImpl;
        this.statement = roomSQLiteQuery;
    }

    @Override
    public final Object call() {
        // false reads the cursor directly instead of copying it into memory first, and null passes
        // no cancellation signal at this level.
        Cursor cursor = androidx.room.util.DBUtil.query(LocalAnnouncementDaoImpl.getDatabase(this.dao), this.statement, false, null);
        try {
            // Every column index is resolved before the first row, so a column missing from the
            // schema throws IllegalArgumentException even for an empty result, rather than
            // returning -1.
            int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int bucketIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "bucket");
            int remoteIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "remoteId");
            int messageIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "message");
            int senderUsernameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "senderUsername");
            int recipientUsernameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "recipientUsername");
            int isPrivateIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "isPrivate");
            int dateCreatedIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "dateCreated");
            int attachmentUrlIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "attachmentUrl");
            int attachmentNameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "attachmentName");
            int attachmentMimeTypeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "attachmentMimeType");
            int attachmentKindIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "attachmentKind");
            int isPinnedIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "isPinned");
            int pinnedAtIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "pinnedAt");
            int pinnedByUsernameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "pinnedByUsername");
            int syncUuidIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "syncUuid");
            int versionIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "version");
            int sourceNodeIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "sourceNodeId");
            int deletedAtIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "deletedAt");
            int updatedAtIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
            // getCount presizes the list; for an empty result the loop never runs and an empty
            // list, never null, is returned.
            ArrayList results = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // id, remoteId and version are read without an isNull check; id uses getLong while
                // remoteId and version use getInt, so those two are held as 32-bit values.
                long id = cursor.getLong(idIndex);
                // Text columns are tested with isNull first so a SQL NULL becomes Java null.
                String bucket = cursor.isNull(bucketIndex) ? null : cursor.getString(bucketIndex);
                int remoteId = cursor.getInt(remoteIdIndex);
                String message = cursor.isNull(messageIndex) ? null : cursor.getString(messageIndex);
                String senderUsername = cursor.isNull(senderUsernameIndex) ? null : cursor.getString(senderUsernameIndex);
                String recipientUsername = cursor.isNull(recipientUsernameIndex) ? null : cursor.getString(recipientUsernameIndex);
                // Booleans are stored as integers: any nonzero value reads as true, e.g. 1 or 5
                // give true and 0 gives false.
                boolean isPrivate = cursor.getInt(isPrivateIndex) != 0;
                String dateCreated = cursor.isNull(dateCreatedIndex) ? null : cursor.getString(dateCreatedIndex);
                String attachmentUrl = cursor.isNull(attachmentUrlIndex) ? null : cursor.getString(attachmentUrlIndex);
                String attachmentName = cursor.isNull(attachmentNameIndex) ? null : cursor.getString(attachmentNameIndex);
                String attachmentMimeType = cursor.isNull(attachmentMimeTypeIndex) ? null : cursor.getString(attachmentMimeTypeIndex);
                String attachmentKind = cursor.isNull(attachmentKindIndex) ? null : cursor.getString(attachmentKindIndex);
                boolean isPinned = cursor.getInt(isPinnedIndex) != 0;
                String pinnedAt = cursor.isNull(pinnedAtIndex) ? null : cursor.getString(pinnedAtIndex);
                String pinnedByUsername = cursor.isNull(pinnedByUsernameIndex) ? null : cursor.getString(pinnedByUsernameIndex);
                String syncUuid = cursor.isNull(syncUuidIndex) ? null : cursor.getString(syncUuidIndex);
                int version = cursor.getInt(versionIndex);
                String sourceNodeId = cursor.isNull(sourceNodeIdIndex) ? null : cursor.getString(sourceNodeIdIndex);
                String deletedAt = cursor.isNull(deletedAtIndex) ? null : cursor.getString(deletedAtIndex);
                String updatedAt = cursor.isNull(updatedAtIndex) ? null : cursor.getString(updatedAtIndex);
                // Arguments follow the entity constructor's order; since most are Strings,
                // swapping two of them still compiles but stores values in the wrong fields.
                results.add(new LocalAnnouncementEntity(id, bucket, remoteId, message, senderUsername, recipientUsername, isPrivate, dateCreated, attachmentUrl, attachmentName, attachmentMimeType, attachmentKind, isPinned, pinnedAt, pinnedByUsername, syncUuid, version, sourceNodeId, deletedAt, updatedAt));
            }
            return results;
        } finally {
            // The cursor is closed before the query is released, and both run even when a column
            // lookup or the constructor throws.
            cursor.close();
            this.statement.release();
        }
    }
}
