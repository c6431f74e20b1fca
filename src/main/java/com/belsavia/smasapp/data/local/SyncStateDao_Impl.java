/*
 * Implements the sync-state DAO over one table of key, value and updatedAt: a lookup by key, a
 * write of a whole entity, and a delete that takes a key prefix. Each method hands a callable to
 * Room's coroutine executor, which resumes the caller's continuation with the callable's result.
 * The constructor builds the insertion adapter and the shared delete statement, and the callables
 * reach these through the static getters.
 */
package com.belsavia.smasapp.data.local;

import androidx.room.CoroutinesRoom;

import android.os.CancellationSignal;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncStateDao_Impl implements LocalSyncStateDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter __insertionAdapterOfLocalSyncStateEntity;
    private final SharedSQLiteStatement __preparedStmtOfDeleteByKeyPrefix;

    public SyncStateDao_Impl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertionAdapterOfLocalSyncStateEntity = new SyncStateInsertAdapter(this, roomDatabase);
        this.__preparedStmtOfDeleteByKeyPrefix = new DeleteSyncStateByPrefixStatement(this, roomDatabase);
    }

    public static RoomDatabase getDatabase(SyncStateDao_Impl syncStateDao_Impl) {
        return syncStateDao_Impl.__db;
    }

    public static EntityInsertionAdapter getInsertionAdapter(SyncStateDao_Impl syncStateDao_Impl) {
        return syncStateDao_Impl.__insertionAdapterOfLocalSyncStateEntity;
    }

    public static SharedSQLiteStatement getDeleteByKeyPrefixStatement(SyncStateDao_Impl syncStateDao_Impl) {
        return syncStateDao_Impl.__preparedStmtOfDeleteByKeyPrefix;
    }

    /**
     * This runs inside a transaction because the second argument is true.
     */
    public Object deleteByKeyPrefix(String keyPrefix, Continuation continuation) {
        return androidx.room.CoroutinesRoom.execute(this.__db, true, new DeleteByKeyPrefixCallable(this, keyPrefix), continuation);
    }

    public Object get(String key, Continuation continuation) {
        // The key column is backquoted because KEY is an SQL keyword. LIMIT 1 stops after the
        // first match, and the callable returns null when there is no match.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM local_sync_state WHERE `key` = ? LIMIT 1", 1);
        if (key == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, key);
        }
        // false runs the read without a surrounding transaction; the CancellationSignal lets a
        // cancelled coroutine abort the query.
        return androidx.room.CoroutinesRoom.execute(this.__db, false, new CancellationSignal(), new SyncStateRowCallable(this, statement), continuation);
    }

    public Object upsert(LocalSyncStateEntity localSyncStateEntity, Continuation continuation) {
        return androidx.room.CoroutinesRoom.execute(this.__db, true, new SyncStateInsertCallable(this, localSyncStateEntity), continuation);
    }
}
