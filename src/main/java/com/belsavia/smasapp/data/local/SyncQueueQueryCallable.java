/*
 * Reads the rows of a prepared local_sync_queue query into a list of LocalSyncQueueEntity objects.
 * call runs the query on the DAO's database, looks up each column by name, and builds one entity
 * per row in cursor order. Afterwards it closes the cursor and releases the query back to Room's
 * pool. The DAO supplies both the database and the converters that turn the stored payload text
 * into a map.
 */
package com.belsavia.smasapp.data.local;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class SyncQueueQueryCallable implements Callable {
    final androidx.room.RoomSQLiteQuery statement;
    final SyncQueueDao dao;

    public SyncQueueQueryCallable(SyncQueueDao syncQueueDao, androidx.room.RoomSQLiteQuery statement) {
        this.dao = syncQueueDao;
        this.statement = statement;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        Cursor cursor = androidx.room.util.DBUtil.query(SyncQueueDao.getDb(this.dao), this.statement, false, null);
        try {
            // Indices are found by column name, so a change in the table's column order does not
            // break reading. A missing column throws IllegalArgumentException before any row is
            // read.
            int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int queueUuidIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "queueUuid");
            int entityTypeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "entityType");
            int entitySyncUuidIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "entitySyncUuid");
            int operationIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "operation");
            int payloadIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "payload");
            int statusIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "status");
            int retryCountIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "retryCount");
            int lastErrorIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "lastError");
            int createdAtIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
            int updatedAtIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
            // The list is presized to the row count. An empty result gives an empty list, not
            // null.
            ArrayList results = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // id and retryCount are read as numbers with no null check. Every text column is
                // checked with isNull first, so a NULL value becomes null rather than a string.
                long id = cursor.getLong(idIndex);
                String queueUuid = cursor.isNull(queueUuidIndex) ? null : cursor.getString(queueUuidIndex);
                String entityType = cursor.isNull(entityTypeIndex) ? null : cursor.getString(entityTypeIndex);
                String entitySyncUuid = cursor.isNull(entitySyncUuidIndex) ? null : cursor.getString(entitySyncUuidIndex);
                String operation = cursor.isNull(operationIndex) ? null : cursor.getString(operationIndex);
                String payload = cursor.isNull(payloadIndex) ? null : cursor.getString(payloadIndex);
                // payload is stored as text and rebuilt into a map by toAnyMap, which receives
                // null when the column is NULL.
                LocalDbConverters converters = SyncQueueDao.getLocalDbConverters(this.dao);
                results.add(new LocalSyncQueueEntity(id, queueUuid, entityType, entitySyncUuid, operation, converters.toAnyMap(payload), cursor.isNull(statusIndex) ? null : cursor.getString(statusIndex), cursor.getInt(retryCountIndex), cursor.isNull(lastErrorIndex) ? null : cursor.getString(lastErrorIndex), cursor.isNull(createdAtIndex) ? null : cursor.getString(createdAtIndex), cursor.isNull(updatedAtIndex) ? null : cursor.getString(updatedAtIndex)));
            }
            return results;
        } finally {
            // Both cleanup steps run even if reading throws. Releasing the query returns it to
            // Room's pool, so it must not be used after this.
            cursor.close();
            this.statement.release();
        }
    }
}
