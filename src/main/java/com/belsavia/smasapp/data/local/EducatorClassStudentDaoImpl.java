package com.belsavia.smasapp.data.local;

import androidx.room.CoroutinesRoom;

import android.os.CancellationSignal;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Data access for cached class rosters; the insertion adapter and delete statements are built once
 * and shared by every call.
 */
public final class EducatorClassStudentDaoImpl implements LocalEntityMarker {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter __insertionAdapterOfLocalEducatorClassStudentEntity;
    private final SharedSQLiteStatement __preparedStmtOfDeleteForClass;
    private final SharedSQLiteStatement __preparedStmtOfDeleteForOwner;

    public EducatorClassStudentDaoImpl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertionAdapterOfLocalEducatorClassStudentEntity = new StudentInsertionAdapter(this, roomDatabase);
        this.__preparedStmtOfDeleteForClass = new DeleteClassStudentsStatement(this, roomDatabase);
        this.__preparedStmtOfDeleteForOwner = new DeleteClassStudentsQuery(this, roomDatabase);
    }

    /**
     * Static accessors let the callables reach the private fields.
     */
    public static RoomDatabase getDb(EducatorClassStudentDaoImpl dao) {
        return dao.__db;
    }

    public static EntityInsertionAdapter getInsertionAdapter(EducatorClassStudentDaoImpl dao) {
        return dao.__insertionAdapterOfLocalEducatorClassStudentEntity;
    }

    public static SharedSQLiteStatement getDeleteForClassStatement(EducatorClassStudentDaoImpl dao) {
        return dao.__preparedStmtOfDeleteForClass;
    }

    /**
     * Runs the delete for one owner's class in a Room write transaction and suspends until it
     * finishes.
     */
    public final Object deleteForClass(String str, String str2, SyncRepositoryWriteContinuation syncRepositoryWriteContinuation) {
        return CoroutinesRoom.a(this.__db, new DeleteClassStudentsByOwnerCallable(this, str, str2), syncRepositoryWriteContinuation);
    }

    public final Object getClassStudents(String str, String str2, SyncRepositoryReadContinuation syncRepositoryReadContinuation) {
        String str3 = str2;
        // Names are sorted case-insensitively, with username breaking ties between equal full
        // names. A null owner or class binds NULL and matches nothing.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.i(2, "\n        SELECT * FROM local_educator_class_students\n        WHERE ownerAdminUsername = ?\n          AND classId = ?\n        ORDER BY fullName COLLATE NOCASE, username COLLATE NOCASE\n        ");
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        if (str3 == null) {
            acquire.bindNull(2);
        } else {
            acquire.bindString(2, str3);
        }
        // The false means the read runs outside a transaction; the cancellation signal lets a
        // cancelled coroutine abort the query.
        return CoroutinesRoom.execute(this.__db, false, new CancellationSignal(), new QueryClassStudentsCallable(this, acquire), syncRepositoryReadContinuation);
    }

    public final Object insertClassStudents(List list, SyncRepositoryWriteContinuation syncRepositoryWriteContinuation) {
        return CoroutinesRoom.a(this.__db, new InsertClassStudentsCallable(this, list), syncRepositoryWriteContinuation);
    }

    /**
     * The work inside DispatchFunction runs in one transaction, so readers never see a roster
     * halfway through being replaced.
     */
    public final Object replaceClassStudents(String str, String str2, ArrayList arrayList, ContinuationImpl continuation) {
        return RoomTransactionHelper.withTransaction(this.__db, new DispatchFunction(this, str, str2, arrayList, 3), continuation);
    }
}
