/*
 * Supplies Room with the INSERT OR REPLACE statement and per-row binding for entries of the local
 * sync queue. Room compiles createQuery once and calls bind for each queued entity, so the eleven
 * listed columns and the placeholder numbers in bind must stay in the same order.
 */
package com.belsavia.smasapp.data.local;

public final class SyncQueueInsertAdapter extends androidx.room.EntityInsertionAdapter {
    final SyncQueueDao dao;

    public SyncQueueInsertAdapter(SyncQueueDao syncQueueDao, androidx.room.RoomDatabase database) {
        super(database);
        this.dao = syncQueueDao;
    }

    @Override
    public String createQuery() {
        // nullif(?, 0) makes an id of 0 bind as NULL, so SQLite allocates a new row id, while a
        // nonzero id replaces the row that already has it.
        return "INSERT OR REPLACE INTO `local_sync_queue` (`id`,`queueUuid`,`entityType`,`entitySyncUuid`,`operation`,`payload`,`status`,`retryCount`,`lastError`,`createdAt`,`updatedAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object item) {
        LocalSyncQueueEntity entity = (LocalSyncQueueEntity) item;
        statement.bindLong(1, entity.getId());
        if (entity.getQueueUuid() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, entity.getQueueUuid());
        }
        if (entity.getEntityType() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, entity.getEntityType());
        }
        if (entity.getEntitySyncUuid() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, entity.getEntitySyncUuid());
        }
        if (entity.getOperation() == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, entity.getOperation());
        }
        // The DAO's LocalDbConverters turns the payload map into text, which is bound with
        // bindString directly, with no null branch like the other text columns have.
        statement.bindString(6, SyncQueueDao.getLocalDbConverters(this.dao).fromAnyMap(entity.getPayload()));
        if (entity.getStatus() == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, entity.getStatus());
        }
        statement.bindLong(8, entity.getRetryCount());
        if (entity.getLastError() == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, entity.getLastError());
        }
        if (entity.getCreatedAt() == null) {
            statement.bindNull(10);
        } else {
            statement.bindString(10, entity.getCreatedAt());
        }
        if (entity.getUpdatedAt() == null) {
            statement.bindNull(11);
        } else {
            statement.bindString(11, entity.getUpdatedAt());
        }
    }
}
