/*
 * Implements the educator class-material DAO on Room. getForClass binds owner and class to a
 * pooled query and runs a list-building callable with a cancellation signal; writes go through
 * CoroutinesRoom.execute with the transaction flag set, either as separate callable classes or as
 * inline callables that acquire a shared statement, bind it, execute inside a transaction and
 * release it. replaceForClass wraps a DispatchFunction block in withTransaction so its steps
 * commit together.
 */
package com.belsavia.smasapp.data.local;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabaseKt;

import android.os.CancellationSignal;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import java.util.List;

import kotlin.coroutines.Continuation;

public final class LocalEducatorClassMaterialDaoImpl implements LocalEducatorClassMaterialDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter __insertionAdapterOfLocalEducatorClassMaterialEntity;
    private final SharedSQLiteStatement __preparedStmtOfDeleteForClass;
    private final SharedSQLiteStatement __preparedStmtOfDeleteMaterial;
    private final SharedSQLiteStatement __preparedStmtOfUpdateLocalFileUri;

    /**
     * The adapter and the three shared statements are built once per DAO; a shared statement is
     * compiled once and handed out by acquire, so every acquire must be paired with release.
     */
    public LocalEducatorClassMaterialDaoImpl(RoomDatabase roomDatabase) {
        __db = roomDatabase;
        __insertionAdapterOfLocalEducatorClassMaterialEntity = new EducatorClassMaterialInsertionAdapter(this, roomDatabase);
        __preparedStmtOfDeleteForClass = new ClassMaterialsDeleteQuery(this, roomDatabase);
        __preparedStmtOfDeleteMaterial = new LocalEducatorMaterialDeleteQuery(this, roomDatabase);
        __preparedStmtOfUpdateLocalFileUri = new LocalEducatorMaterialUpdateQuery(this, roomDatabase);
    }

    /**
     * These static getters let the callable classes in this package reach private fields; the
     * delete-material and update-URI statements have no getter and are used only by the inline
     * callables below.
     */
    public static RoomDatabase getDatabase(LocalEducatorClassMaterialDaoImpl dao) {
        return dao.__db;
    }

    public static EntityInsertionAdapter getInsertionAdapter(LocalEducatorClassMaterialDaoImpl dao) {
        return dao.__insertionAdapterOfLocalEducatorClassMaterialEntity;
    }

    public static SharedSQLiteStatement getDeleteForClassStatement(LocalEducatorClassMaterialDaoImpl dao) {
        return dao.__preparedStmtOfDeleteForClass;
    }

    public final Object getForClass(String ownerAdminUsername, String classId, Continuation continuation) {
        // createdAt DESC then id DESC gives a stable newest-first order: two materials with the
        // same createdAt come back with the higher id first, e.g. 8 before 5.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("\n        SELECT * FROM local_educator_class_materials\n        WHERE ownerAdminUsername = ?\n          AND classId = ?\n        ORDER BY createdAt DESC, id DESC\n        ", 2);
        // A null owner or class binds SQL NULL, and = NULL is never true in SQL, so that call
        // matches no rows rather than every row.
        if (ownerAdminUsername == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, ownerAdminUsername);
        }
        if (classId == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, classId);
        }
        // false runs the read outside a transaction; the CancellationSignal lets the query stop
        // when the coroutine is cancelled.
        return androidx.room.CoroutinesRoom.execute(this.__db, false, new CancellationSignal(), new MaterialListCallable(this, statement), continuation);
    }

    public final Object deleteForClass(String ownerAdminUsername, String classId, Continuation continuation) {
        return androidx.room.CoroutinesRoom.execute(this.__db, true, new LocalEducatorMaterialDeleteCallable(this, ownerAdminUsername, classId), continuation);
    }

    public final Object insertAll(List items, Continuation continuation) {
        return androidx.room.CoroutinesRoom.execute(this.__db, true, new LocalEducatorMaterialReplaceCallable(this, items), continuation);
    }

    public final Object replaceForClass(String ownerAdminUsername, String classId, List items, Continuation continuation) {
        // withTransaction runs the DispatchFunction block built from these arguments as one
        // transaction, so its steps commit together or not at all.
        return androidx.room.RoomDatabaseKt.withTransaction(this.__db, new DispatchFunction(this, ownerAdminUsername, classId, items, 2), continuation);
    }

    public Object insert(final LocalEducatorClassMaterialEntity item, final Continuation $completion) {
        return androidx.room.CoroutinesRoom.execute(__db, true, new java.util.concurrent.Callable<kotlin.Unit>() {
            @Override
            public kotlin.Unit call() {
                __db.beginTransaction();
                try {
                    __insertionAdapterOfLocalEducatorClassMaterialEntity.insert(item);
                    __db.setTransactionSuccessful();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    public Object deleteMaterial(final String ownerAdminUsername, final String classId, final String materialId, final Continuation $completion) {
        return androidx.room.CoroutinesRoom.execute(__db, true, new java.util.concurrent.Callable<kotlin.Unit>() {
            @Override
            public kotlin.Unit call() {
                // The statement is acquired and bound before the transaction begins; the outer
                // finally still releases it if beginTransaction or the delete throws.
                final androidx.sqlite.db.SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMaterial.acquire();
                // These binds have no null branch: bindString rejects null with
                // IllegalArgumentException, so all three ids must be non-null.
                _stmt.bindString(1, ownerAdminUsername);
                _stmt.bindString(2, classId);
                _stmt.bindString(3, materialId);
                try {
                    __db.beginTransaction();
                    try {
                        _stmt.executeUpdateDelete();
                        __db.setTransactionSuccessful();
                        return kotlin.Unit.INSTANCE;
                    } finally {
                        __db.endTransaction();
                    }
                } finally {
                    __preparedStmtOfDeleteMaterial.release(_stmt);
                }
            }
        }, $completion);
    }

    public Object updateLocalFileUri(final String ownerAdminUsername, final String classId, final String materialId, final String localFileUri, final Continuation $completion) {
        return androidx.room.CoroutinesRoom.execute(__db, true, new java.util.concurrent.Callable<kotlin.Unit>() {
            @Override
            public kotlin.Unit call() {
                final androidx.sqlite.db.SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLocalFileUri.acquire();
                // Bind order is the new URI first, then owner, class and material id at 2 to 4;
                // this must match the placeholder order in the shared update statement's SQL, and
                // as above none may be null.
                _stmt.bindString(1, localFileUri);
                _stmt.bindString(2, ownerAdminUsername);
                _stmt.bindString(3, classId);
                _stmt.bindString(4, materialId);
                try {
                    __db.beginTransaction();
                    try {
                        _stmt.executeUpdateDelete();
                        __db.setTransactionSuccessful();
                        return kotlin.Unit.INSTANCE;
                    } finally {
                        __db.endTransaction();
                    }
                } finally {
                    __preparedStmtOfUpdateLocalFileUri.release(_stmt);
                }
            }
        }, $completion);
    }
}
