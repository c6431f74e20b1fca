/*
 * Holds one Room database with an insertion adapter and a shared delete statement, all created
 * once in the constructor. Each suspend method wraps its work in a Callable or transaction block
 * and hands it to Room's coroutine helpers. The static accessors let those Callables, in separate
 * classes, reach the private fields. Writes run with inTransaction set. The owner query is
 * read-only, and its RoomSQLiteQuery passes to QueryEducatorClassesCallable, which releases it.
 */
package com.belsavia.smasapp.data.local;

import kotlin.coroutines.Continuation;

import android.os.CancellationSignal;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.ArrayList;
import java.util.List;

public final class EducatorClassDao implements LocalEducatorClassDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter __insertionAdapterOfLocalEducatorClassEntity;
    private final SharedSQLiteStatement __preparedStmtOfDeleteForOwner;

    public EducatorClassDao(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertionAdapterOfLocalEducatorClassEntity = new EducatorClassInsertAdapter(this, roomDatabase);
        this.__preparedStmtOfDeleteForOwner = new DeleteEducatorClassesStatement(this, roomDatabase);
    }

    /**
     * These accessors return the instances fixed in the constructor, so every Callable built from
     * one DAO shares the same database, adapter and delete statement.
     */
    public static RoomDatabase access$getDb(EducatorClassDao educatorClassDao) {
        return educatorClassDao.__db;
    }

    public static EntityInsertionAdapter access$getInsertionAdapter(EducatorClassDao educatorClassDao) {
        return educatorClassDao.__insertionAdapterOfLocalEducatorClassEntity;
    }

    public static SharedSQLiteStatement access$getDeleteStatement(EducatorClassDao educatorClassDao) {
        return educatorClassDao.__preparedStmtOfDeleteForOwner;
    }

    public final Object insertAll(List items, Continuation continuation) {
        // CoroutinesRoom.execute with inTransaction true suspends the caller until
        // InsertEducatorClassesCallable has inserted the whole list.
        return androidx.room.CoroutinesRoom.execute(this.__db, true, new InsertEducatorClassesCallable(this, items), continuation);
    }

    public final Object deleteForOwner(String ownerAdminUsername, Continuation continuation) {
        // Returns once the delete has run. The owner passes straight to the Callable, which binds
        // null as SQL NULL.
        return androidx.room.CoroutinesRoom.execute(this.__db, true, new DeleteEducatorClassesByOwnerCallable(this, ownerAdminUsername), continuation);
    }

    public final Object replaceForOwner(String ownerAdminUsername, List items, Continuation continuation) {
        // withTransaction runs the whole LocalDataDispatcher block in one transaction, so its
        // steps commit or roll back together.
        return androidx.room.RoomDatabaseKt.withTransaction(this.__db, new LocalDataDispatcher(this, ownerAdminUsername, items, 5), continuation);
    }

    public final Object getAllForOwner(String ownerAdminUsername, Continuation continuation) {
        // The sort is case-insensitive: by className, then section. For example, 'algebra' sorts
        // before 'Biology', and two 'Math' rows order by section. A null owner makes the = test
        // fail for every row, giving an empty list.
        RoomSQLiteQuery roomSQLiteQueryAcquire = RoomSQLiteQuery.acquire("\n        SELECT * FROM local_educator_classes\n        WHERE ownerAdminUsername = ?\n        ORDER BY className COLLATE NOCASE, section COLLATE NOCASE\n        ", 1);
        if (ownerAdminUsername == null) {
            roomSQLiteQueryAcquire.bindNull(1);
        } else {
            roomSQLiteQueryAcquire.bindString(1, ownerAdminUsername);
        }
        // The read runs outside a transaction. The CancellationSignal lets Room stop the query if
        // the awaiting coroutine is cancelled.
        return androidx.room.CoroutinesRoom.execute(this.__db, false, new CancellationSignal(), new QueryEducatorClassesCallable(this, roomSQLiteQueryAcquire), continuation);
    }
}
