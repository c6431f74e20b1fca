/*
 * Supplies the SQL for a reusable delete of sync-state rows whose key starts with the bound
 * prefix, e.g. "quiz" matches "quiz_7".
 */
package com.belsavia.smasapp.data.local;

public final class DeleteSyncStateByPrefixStatement extends androidx.room.SharedSQLiteStatement {
    final SyncStateDao_Impl dao;

    public DeleteSyncStateByPrefixStatement(SyncStateDao_Impl dao, androidx.room.RoomDatabase database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM local_sync_state WHERE `key` LIKE ? || '%'";
    }
}
