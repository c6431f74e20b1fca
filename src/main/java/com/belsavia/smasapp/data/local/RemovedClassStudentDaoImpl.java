/*
 * Room data access for students removed from a class, keyed by owning admin username and class id.
 * Inserts and deletes run as Callable helpers through CoroutinesRoom.execute inside a transaction,
 * reads run without one, and the replace path hands a body to RoomDatabaseKt.withTransaction. The
 * helpers reach the database, the insertion adapter and the shared delete statement through the
 * static accessors.
 */
package com.belsavia.smasapp.data.local;

import kotlin.coroutines.Continuation;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabaseKt;

import android.os.CancellationSignal;

import java.util.ArrayList;
import java.util.List;

public final class RemovedClassStudentDaoImpl implements LocalEducatorRemovedClassStudentDao {

    private final androidx.room.RoomDatabase __db;
    private final androidx.room.EntityInsertionAdapter __insertionAdapterOfLocalEducatorRemovedClassStudentEntity;
    private final androidx.room.SharedSQLiteStatement __preparedStmtOfDeleteForClass;

    /**
     * Both helpers are built against the same database passed in here.
     */
    public RemovedClassStudentDaoImpl(androidx.room.RoomDatabase db) {
        this.__db = db;
        this.__insertionAdapterOfLocalEducatorRemovedClassStudentEntity = new RemovedClassStudentInsertAdapter(this, db);
        this.__preparedStmtOfDeleteForClass = new DeleteRemovedStudentsStatement(this, db);
    }

    /**
     * Static so the package's helper classes, which keep only a DAO reference, can reach the
     * private fields.
     */
    public static androidx.room.RoomDatabase getDb(RemovedClassStudentDaoImpl dao) {
        return dao.__db;
    }

    public static androidx.room.EntityInsertionAdapter getInsertionAdapter(RemovedClassStudentDaoImpl dao) {
        return dao.__insertionAdapterOfLocalEducatorRemovedClassStudentEntity;
    }

    public static androidx.room.SharedSQLiteStatement getDeleteForClassStatement(RemovedClassStudentDaoImpl dao) {
        return dao.__preparedStmtOfDeleteForClass;
    }

    public final Object insertAll(final List items, Continuation continuation) {
        RemovedStudentsTransaction descriptor = new RemovedStudentsTransaction(this, items);
        // The true flag runs the insert inside a transaction.
        return androidx.room.CoroutinesRoom.execute(this.__db, true, descriptor, continuation);

    }

    public final Object replaceForClass(final String ownerAdminUsername, final String classId, final List items, Continuation continuation) {
        // The body receives this DAO together with the owner, the class and the rows.
        DispatchFunction transactionBody = new DispatchFunction(this, ownerAdminUsername, classId, items, 5);


        // Everything the body does commits as one unit, or rolls back together if it throws.
        return androidx.room.RoomDatabaseKt.withTransaction(this.__db, transactionBody, continuation);

    }

    public final Object deleteForClass(final String ownerAdminUsername, final String classId, Continuation continuation) {
        DeleteRemovedClassStudentsCallable callable = new DeleteRemovedClassStudentsCallable(this, ownerAdminUsername, classId);
        return androidx.room.CoroutinesRoom.execute(this.__db, true, callable, continuation);
    }

    public final Object getForClass(final String ownerAdminUsername, final String classId, Continuation continuation) {
        // Rows sort by full name, then by username, both ignoring case, so 'alice' comes before
        // 'Bob'. The owner is bound at 1 and the class at 2; a null for either binds NULL, which
        // never satisfies `=`, so the list comes back empty.
        final androidx.room.RoomSQLiteQuery statement = androidx.room.RoomSQLiteQuery.acquire("\n        SELECT * FROM local_educator_removed_class_students\n        WHERE ownerAdminUsername = ?\n          AND classId = ?\n        ORDER BY fullName COLLATE NOCASE, username COLLATE NOCASE\n    ", 2);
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
        // The read runs outside a transaction, and the cancellation signal lets Room stop the
        // query if the caller's coroutine is cancelled.
        return androidx.room.CoroutinesRoom.execute(this.__db, false, new CancellationSignal(), new RemovedClassStudentsCallable(this, statement), continuation);
    }
}
