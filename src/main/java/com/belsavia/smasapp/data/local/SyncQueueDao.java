/*
 * Runs the local_sync_queue operations for Room: adding an entry, deleting one by id, and listing
 * entries with a given status. Each operation is wrapped in a callable and handed to
 * CoroutinesRoom.execute, which resumes the given continuation with the result. The static
 * accessors expose the private database, insert adapter, delete statement and converters to those
 * callables, which live in separate classes.
 */
package com.belsavia.smasapp.data.local;

import kotlin.coroutines.Continuation;
import androidx.room.CoroutinesRoom;

import android.os.CancellationSignal;

public final class SyncQueueDao implements LocalSyncQueueDao {
    private final androidx.room.RoomDatabase __db;
    private final androidx.room.EntityInsertionAdapter __insertionAdapterOfLocalSyncQueueEntity;
    private final androidx.room.SharedSQLiteStatement __preparedStmtOfDeleteById;
    private final androidx.room.SharedSQLiteStatement __preparedStmtOfUpdateStatus;
    private final LocalDbConverters __localDbConverters = new LocalDbConverters();

    public SyncQueueDao(androidx.room.RoomDatabase db) {
        this.__db = db;
        // The insert adapter and the prepared statements are built once per DAO and reused by
        // every call.
        this.__insertionAdapterOfLocalSyncQueueEntity = new SyncQueueInsertAdapter(this, db);
        this.__preparedStmtOfUpdateStatus = new UpdateSyncQueueStatusStatement(this, db);
        this.__preparedStmtOfDeleteById = new DeleteSyncQueueItemStatement(this, db);
    }

    public static LocalDbConverters getLocalDbConverters(SyncQueueDao syncQueueDao) {
        return syncQueueDao.__localDbConverters;
    }

    public static androidx.room.RoomDatabase getDb(SyncQueueDao syncQueueDao) {
        return syncQueueDao.__db;
    }

    public static androidx.room.EntityInsertionAdapter getInsertionAdapter(SyncQueueDao syncQueueDao) {
        return syncQueueDao.__insertionAdapterOfLocalSyncQueueEntity;
    }

    public static androidx.room.SharedSQLiteStatement getDeleteByIdStatement(SyncQueueDao syncQueueDao) {
        return syncQueueDao.__preparedStmtOfDeleteById;
    }

    public final Object deleteById(final long id, Continuation continuation) {
        // The true flag runs the delete in Room's transaction context, as insert does too.
        return androidx.room.CoroutinesRoom.execute(this.__db, true, new DeleteSyncQueueByIdCallable(this, id), continuation);
    }

    public final Object getByStatus(final String status, Continuation continuation) {
        // The query is acquired with one argument slot. Ownership passes to
        // SyncQueueQueryCallable, which releases it after reading the rows.
        androidx.room.RoomSQLiteQuery statement = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM local_sync_queue WHERE status = ? ORDER BY id ASC", 1);
        // A null status binds SQL NULL. Because status = NULL matches no row in SQL, a null status
        // yields an empty list.
        if (status == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, status);
        }
        // false means a plain read with no transaction. The CancellationSignal lets Room cancel
        // the query if the coroutine is cancelled.
        return androidx.room.CoroutinesRoom.execute(this.__db, false, new CancellationSignal(), new SyncQueueQueryCallable(this, statement), continuation);
    }

    public final Object insert(final LocalSyncQueueEntity localSyncQueueEntity, Continuation continuation) {
        return androidx.room.CoroutinesRoom.execute(this.__db, true, new InsertSyncQueueItemCallable(this, localSyncQueueEntity), continuation);
    }
}
