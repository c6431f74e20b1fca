package com.belsavia.smasapp.data.local;

import Y4.C7;

import android.os.CancellationSignal;

/**
 * Room DAO for local_sync_queue; holds the database, one insert adapter and two prepared
 * statements.
 */
public final class SyncQueueDao implements LocalCacheMarker4 {
    private final androidx.room.q_2 __db;
    private final androidx.room.g_2 __insertionAdapterOfLocalSyncQueueEntity;
    private final androidx.room.x_2 __preparedStmtOfDeleteById;
    private final androidx.room.x_2 __preparedStmtOfUpdateStatus;
    /**
     * A single converter serves every query, so payload parsing in SyncQueueQueryCallable shares
     * this instance.
     */
    private final JsonConverter __localDbConverters = new JsonConverter();

    public SyncQueueDao(androidx.room.q_2 db) {
        this.__db = db;
        this.__insertionAdapterOfLocalSyncQueueEntity = new SyncQueueInsertAdapter(this, db);
        this.__preparedStmtOfUpdateStatus = new UpdateSyncQueueStatusStatement(this, db);
        this.__preparedStmtOfDeleteById = new DeleteSyncQueueItemStatement(this, db);
    }

    /**
     * The static getters let the helper callables reach the private fields.
     */
    public static JsonConverter getLocalDbConverters(SyncQueueDao syncQueueDao) {
        return syncQueueDao.__localDbConverters;
    }

    public static androidx.room.q_2 getDb(SyncQueueDao syncQueueDao) {
        return syncQueueDao.__db;
    }

    public static androidx.room.g_2 getInsertionAdapter(SyncQueueDao syncQueueDao) {
        return syncQueueDao.__insertionAdapterOfLocalSyncQueueEntity;
    }

    public static androidx.room.x_2 getDeleteByIdStatement(SyncQueueDao syncQueueDao) {
        return syncQueueDao.__preparedStmtOfDeleteById;
    }

    public final Object deleteById(final long id, t6.d_2 continuation) {
        return C7.a(this.__db, new DeleteSyncQueueByIdCallable(this, id), continuation);
    }

    public final Object getByStatus(final String status, ClassSyncContinuation classSyncContinuation) {
        // Rows come back oldest id first, so queued operations are read in insertion order.
        androidx.room.u_2 query = androidx.room.u_2.i(1, "SELECT * FROM local_sync_queue WHERE status = ? ORDER BY id ASC");
        if (status == null) {
            // A null status binds NULL, and status = NULL matches no row, so the result is empty.
            query.u(1);
        } else {
            query.k(1, status);
        }
        // The read runs through C7.b with a fresh CancellationSignal, so cancelling the caller can
        // stop it.
        return C7.b(this.__db, false, new CancellationSignal(), new SyncQueueQueryCallable(this, query), classSyncContinuation);
    }

    public final Object insert(final LocalSyncQueueEntity localSyncQueueEntity, t6.d_2 continuation) {
        return C7.a(this.__db, new InsertSyncQueueItemCallable(this, localSyncQueueEntity), continuation);
    }
}
