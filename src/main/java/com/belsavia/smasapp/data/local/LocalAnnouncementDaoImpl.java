/*
 * Implements the announcement DAO over Room: each public method builds a callable or pooled query
 * and hands it to CoroutinesRoom.execute, or for replaceAll to withTransaction. The static getters
 * let the callable classes in this package reach the DAO's database, adapter and shared delete
 * statements.
 */
package com.belsavia.smasapp.data.local;

import android.os.CancellationSignal;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.EntityInsertionAdapter;
import androidx.room.SharedSQLiteStatement;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabaseKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;

public final class LocalAnnouncementDaoImpl implements LocalAnnouncementDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter __insertionAdapterOfLocalAnnouncementEntity;
    private final SharedSQLiteStatement __preparedStmtOfClearAll;
    private final SharedSQLiteStatement __preparedStmtOfClearAllByBucketPrefix;

    public LocalAnnouncementDaoImpl(RoomDatabase roomDatabase) {
        __db = roomDatabase;
        __insertionAdapterOfLocalAnnouncementEntity = new AnnouncementInsertAdapter(this, roomDatabase);
        __preparedStmtOfClearAll = new AnnouncementDeleteQuery(this, roomDatabase);
        __preparedStmtOfClearAllByBucketPrefix = new LocalAnnouncementDeleteQuery(this, roomDatabase);
    }

    public static RoomDatabase getDatabase(LocalAnnouncementDaoImpl dao) {
        return dao.__db;
    }

    public static EntityInsertionAdapter getInsertionAdapter(LocalAnnouncementDaoImpl dao) {
        return dao.__insertionAdapterOfLocalAnnouncementEntity;
    }

    public static SharedSQLiteStatement getClearAllStatement(LocalAnnouncementDaoImpl dao) {
        return dao.__preparedStmtOfClearAll;
    }

    public static SharedSQLiteStatement getClearAllByBucketPrefixStatement(LocalAnnouncementDaoImpl dao) {
        return dao.__preparedStmtOfClearAllByBucketPrefix;
    }

    /**
     * The true flag asks Room to run the delete callable inside a transaction; getAll passes false
     * because it only reads.
     */
    public final Object clearAll(String bucket, Continuation continuation) {
        return androidx.room.CoroutinesRoom.execute(this.__db, true, new LocalAnnouncementDeleteCallable(this, bucket), continuation);
    }

    public final Object clearAllByBucketPrefix(String bucketPrefix, Continuation continuation) {
        return androidx.room.CoroutinesRoom.execute(this.__db, true, new ClearByBucketPrefixCallable(this, bucketPrefix), continuation);
    }

    public final Object getAll(String bucket, Continuation continuation) {
        // The query comes from Room's pool with one argument slot and is released by the callable
        // after reading; rows are ordered newest remoteId first, e.g. 12, 9, 3.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM local_announcements WHERE bucket = ? ORDER BY remoteId DESC", 1);
        // A null bucket binds SQL NULL, and bucket = NULL matches no row, so getAll(null) yields
        // an empty list.
        if (bucket == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, bucket);
        }
        // The fresh CancellationSignal lets the read stop when the calling coroutine is cancelled.
        return androidx.room.CoroutinesRoom.execute(this.__db, false, new CancellationSignal(), new LocalAnnouncementsQueryCallable(this, statement), continuation);
    }

    public final Object upsert(List items, Continuation continuation) {
        return androidx.room.CoroutinesRoom.execute(this.__db, true, new LocalAnnouncementReplaceCallable(this, items), continuation);
    }

    public final Object replaceAll(String bucket, List items, Continuation continuation) {
        // withTransaction runs the LocalDataDispatcher block built from this bucket and list as
        // one transaction, so all of its steps commit together or not at all.
        return androidx.room.RoomDatabaseKt.withTransaction(this.__db, new LocalDataDispatcher(this, bucket, items, 0), continuation);
    }
}
