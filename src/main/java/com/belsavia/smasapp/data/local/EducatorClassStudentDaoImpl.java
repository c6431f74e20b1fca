/*
 * Implements LocalEducatorClassStudentDao over Room for the local_educator_class_students table.
 * Each suspend-style method hands a Callable or transaction block to Room's coroutine helpers,
 * together with the caller's Continuation, and returns whatever those helpers return. The static
 * getters expose the private database, insertion adapter and delete statement to the separate
 * helper classes, which call back into this DAO instead of holding their own copies. Those helpers
 * share the one database and the statements built in the constructor.
 */
package com.belsavia.smasapp.data.local;

import kotlin.coroutines.Continuation;
import androidx.room.CoroutinesRoom;

import android.os.CancellationSignal;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EducatorClassStudentDaoImpl implements LocalEducatorClassStudentDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter __insertionAdapterOfLocalEducatorClassStudentEntity;
    /**
     * Reusable compiled statements; each use must acquire one and release it afterwards.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteForClass;
    private final SharedSQLiteStatement __preparedStmtOfDeleteForOwner;

    public EducatorClassStudentDaoImpl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertionAdapterOfLocalEducatorClassStudentEntity = new StudentInsertionAdapter(this, roomDatabase);
        this.__preparedStmtOfDeleteForClass = new DeleteClassStudentsStatement(this, roomDatabase);
        this.__preparedStmtOfDeleteForOwner = new DeleteClassStudentsQuery(this, roomDatabase);
    }

    public static RoomDatabase getDb(EducatorClassStudentDaoImpl dao) {
        return dao.__db;
    }

    public static EntityInsertionAdapter getInsertionAdapter(EducatorClassStudentDaoImpl dao) {
        return dao.__insertionAdapterOfLocalEducatorClassStudentEntity;
    }

    public static SharedSQLiteStatement getDeleteForClassStatement(EducatorClassStudentDaoImpl dao) {
        return dao.__preparedStmtOfDeleteForClass;
    }

    public final Object deleteForClass(String ownerAdminUsername, String classId, Continuation continuation) {
        // The true flag makes Room run the callable inside a transaction.
        return CoroutinesRoom.execute(this.__db, true, new DeleteClassStudentsByOwnerCallable(this, ownerAdminUsername, classId), continuation);
    }

    public final Object getForClass(String ownerAdminUsername, String classId, Continuation continuation) {
        // The second argument to acquire is the placeholder count (2), so both positions are bound
        // below. COLLATE NOCASE sorts names while ignoring ASCII case, so "alice" comes before
        // "Bob"; username breaks ties between equal full names.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("\n        SELECT * FROM local_educator_class_students\n        WHERE ownerAdminUsername = ?\n          AND classId = ?\n        ORDER BY fullName COLLATE NOCASE, username COLLATE NOCASE\n        ", 2);
        // A null owner or class binds NULL, and because `= NULL` is never true in SQL, the query
        // then returns no rows.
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
        // false means no transaction for this read. The CancellationSignal lets Room cancel the
        // cursor if the coroutine is cancelled, and QueryClassStudentsCallable releases the bound
        // statement when it finishes.
        return CoroutinesRoom.execute(this.__db, false, new CancellationSignal(), new QueryClassStudentsCallable(this, statement), continuation);
    }

    public final Object insertAll(List items, Continuation continuation) {
        return CoroutinesRoom.execute(this.__db, true, new InsertClassStudentsCallable(this, items), continuation);
    }

    public final Object replaceForClass(String ownerAdminUsername, String classId, List items, Continuation continuation) {
        // withTransaction runs DispatchFunction as one transaction, so all of its database work
        // for this owner and class commits or rolls back together.
        return androidx.room.RoomDatabaseKt.withTransaction(this.__db, new DispatchFunction(this, ownerAdminUsername, classId, items, 3), continuation);
    }

    public Object deleteForOwner(final String ownerAdminUsername, final Continuation $completion) {
        return androidx.room.CoroutinesRoom.execute(__db, true, new java.util.concurrent.Callable<kotlin.Unit>() {
            @Override
            public kotlin.Unit call() {
                // The owner is bound at position 1 with bindString. The statement is released in
                // the outer finally even if the delete or a transaction call throws.
                final androidx.sqlite.db.SupportSQLiteStatement _stmt = __preparedStmtOfDeleteForOwner.acquire();
                _stmt.bindString(1, ownerAdminUsername);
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
                    __preparedStmtOfDeleteForOwner.release(_stmt);
                }
            }
        }, $completion);
    }
}
