package com.belsavia.smasapp.data.local;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Maps every row of a local_sync_queue query into a LocalSyncQueueEntity list; one instance runs
 * one bound statement.
 */
public final class SyncQueueQueryCallable implements Callable {
    final androidx.room.u_2 $statement;
    final SyncQueueDao this$0;

    public SyncQueueQueryCallable(SyncQueueDao syncQueueDao, androidx.room.u_2 statement) {
        this.this$0 = syncQueueDao;
        this.$statement = statement;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        Cursor cursor = Y4.X5_2.b(SyncQueueDao.getDb(this.this$0), this.$statement, false);
        try {
            // Columns are looked up by name, so the SELECT may list them in any order.
            int idIndex = Y4.R5_2.b(cursor, "id");
            int queueUuidIndex = Y4.R5_2.b(cursor, "queueUuid");
            int entityTypeIndex = Y4.R5_2.b(cursor, "entityType");
            int entitySyncUuidIndex = Y4.R5_2.b(cursor, "entitySyncUuid");
            int operationIndex = Y4.R5_2.b(cursor, "operation");
            int payloadIndex = Y4.R5_2.b(cursor, "payload");
            int statusIndex = Y4.R5_2.b(cursor, "status");
            int retryCountIndex = Y4.R5_2.b(cursor, "retryCount");
            int lastErrorIndex = Y4.R5_2.b(cursor, "lastError");
            int createdAtIndex = Y4.R5_2.b(cursor, "createdAt");
            int updatedAtIndex = Y4.R5_2.b(cursor, "updatedAt");
            // Presizing to the row count avoids regrowth; an empty result gives an empty list,
            // never null.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                long id = cursor.getLong(idIndex);
                String queueUuid = cursor.isNull(queueUuidIndex) ? null : cursor.getString(queueUuidIndex);
                String entityType = cursor.isNull(entityTypeIndex) ? null : cursor.getString(entityTypeIndex);
                String entitySyncUuid = cursor.isNull(entitySyncUuidIndex) ? null : cursor.getString(entitySyncUuidIndex);
                String operation = cursor.isNull(operationIndex) ? null : cursor.getString(operationIndex);
                String payload = cursor.isNull(payloadIndex) ? null : cursor.getString(payloadIndex);
                // The payload column holds JSON text that the DAO's shared converter turns into a
                // map; a null column is passed to toMap as null.
                JsonConverter converters = SyncQueueDao.getLocalDbConverters(this.this$0);
                // retryCount is read with getInt, so a NULL there comes back as zero rather than
                // null.
                arrayList.add(new LocalSyncQueueEntity(id, queueUuid, entityType, entitySyncUuid, operation, converters.toMap(payload), cursor.isNull(statusIndex) ? null : cursor.getString(statusIndex), cursor.getInt(retryCountIndex), cursor.isNull(lastErrorIndex) ? null : cursor.getString(lastErrorIndex), cursor.isNull(createdAtIndex) ? null : cursor.getString(createdAtIndex), cursor.isNull(updatedAtIndex) ? null : cursor.getString(updatedAtIndex)));
            }
            return arrayList;
        } finally {
            // The cursor is closed and the statement released even if mapping a row throws.
            cursor.close();
            this.$statement.m();
        }
    }
}
