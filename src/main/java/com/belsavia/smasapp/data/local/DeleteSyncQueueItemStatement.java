/*
 * Supplies the SQL for a shared statement that deletes the sync-queue rows whose id equals its
 * single parameter; Room prepares the statement once and reuses it.
 */
package com.belsavia.smasapp.data.local;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class DeleteSyncQueueItemStatement extends SharedSQLiteStatement {
    final SyncQueueDao dao;

    public DeleteSyncQueueItemStatement(SyncQueueDao syncQueueDao, RoomDatabase roomDatabase) {
        super(roomDatabase);
        this.dao = syncQueueDao;
    }

    @Override
    public String createQuery() {
        return "DELETE FROM local_sync_queue WHERE id = ?";
    }
}
