/*
 * Holds the reusable SQL that updates one sync queue entry's status fields by row id.
 */
package com.belsavia.smasapp.data.local;

public final class UpdateSyncQueueStatusStatement extends androidx.room.SharedSQLiteStatement {
    final SyncQueueDao dao;

    public UpdateSyncQueueStatusStatement(SyncQueueDao syncQueueDao, androidx.room.RoomDatabase database) {
        super(database);
        this.dao = syncQueueDao;
    }

    @Override
    public String createQuery() {
        // Placeholders bind in order: 1 status, 2 retryCount, 3 lastError, 4 updatedAt, 5 id.
        return "UPDATE local_sync_queue SET status = ?, retryCount = ?, lastError = ?, updatedAt = ? WHERE id = ?";
    }
}
