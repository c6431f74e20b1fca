/*
 * Room insertion adapter for sync-state entities. INSERT OR REPLACE means a row that would break a
 * uniqueness constraint replaces the existing row instead of failing.
 */
package com.belsavia.smasapp.data.local;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class SyncStateInsertAdapter extends androidx.room.EntityInsertionAdapter {
    final SyncStateDao_Impl dao;

    public SyncStateInsertAdapter(SyncStateDao_Impl dao, androidx.room.RoomDatabase database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `local_sync_state` (`key`,`value`,`updatedAt`) VALUES (?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object value) {
        // The cast throws ClassCastException for anything but LocalSyncStateEntity. Indexes 1 to 3
        // follow the column list key, value, updatedAt, and each null field is bound as SQL NULL.
        LocalSyncStateEntity entity = (LocalSyncStateEntity) value;
        if (entity.getKey() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, entity.getKey());
        }
        if (entity.getValue() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, entity.getValue());
        }
        if (entity.getUpdatedAt() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, entity.getUpdatedAt());
        }
    }
}
