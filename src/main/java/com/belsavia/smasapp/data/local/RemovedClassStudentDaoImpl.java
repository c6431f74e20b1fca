package com.belsavia.smasapp.data.local;

import Y4.C7;
import Y4.F7;

import android.os.CancellationSignal;

import java.util.ArrayList;
import java.util.List;

/**
 * Room-style DAO for removed class students, with suspend methods that run their SQL off the
 * caller thread.
 */
public final class RemovedClassStudentDaoImpl implements RemovedClassStudentDao {

    private final androidx.room.q_2 __db;
    private final androidx.room.g_2 __insertionAdapterOfLocalEducatorRemovedClassStudentEntity;
    private final androidx.room.x_2 __preparedStmtOfDeleteForClass;

    public RemovedClassStudentDaoImpl(androidx.room.q_2 db) {
        this.__db = db;
        this.__insertionAdapterOfLocalEducatorRemovedClassStudentEntity = new RemovedClassStudentInsertAdapter(this, db);
        this.__preparedStmtOfDeleteForClass = new DeleteRemovedStudentsStatement(this, db);
    }

    /**
     * Static accessors let the helper callables reach private fields.
     */
    public static androidx.room.q_2 getDb(RemovedClassStudentDaoImpl dao) {
        return dao.__db;
    }

    public static androidx.room.g_2 getInsertionAdapter(RemovedClassStudentDaoImpl dao) {
        return dao.__insertionAdapterOfLocalEducatorRemovedClassStudentEntity;
    }

    public static androidx.room.x_2 getDeleteForClassStatement(RemovedClassStudentDaoImpl dao) {
        return dao.__preparedStmtOfDeleteForClass;
    }

    /**
     * Insertion runs as one transaction through the helper callable.
     */
    public final Object insertAll(final List list, PostMediaContinuation continuation) {
        RemovedStudentsTransaction descriptor = new RemovedStudentsTransaction(this, list);
        return C7.a(this.__db, descriptor, continuation);

    }

    /**
     * Replace goes through the transaction runner with a suspending body, so its steps commit
     * together or not at all; 5 selects the body branch.
     */
    public final Object replaceForClass(final String str, final String str2, final ArrayList list, SuspendLoadContinuation continuation) {
        DispatchFunction transactionBody = new DispatchFunction(this, str, str2, list, 5);


        return F7.a(this.__db, transactionBody, continuation);

    }

    /**
     * Delete has no result; it resolves to Unit.
     */
    public final Object deleteForClass(final String str, final String str2, PostMediaContinuation continuation) {
        DeleteRemovedClassStudentsCallable callable = new DeleteRemovedClassStudentsCallable(this, str, str2);
        return C7.a(this.__db, callable, continuation);
    }

    /**
     * Rows are ordered by name, case-insensitively, with username breaking ties.
     */
    public final Object getRemovedClassStudents(final String str, final String str2, StateContinuation continuation) {
        final androidx.room.u_2 acquire = androidx.room.u_2.i(2, "\n        SELECT * FROM local_educator_removed_class_students\n        WHERE ownerAdminUsername = ?\n          AND classId = ?\n        ORDER BY fullName COLLATE NOCASE, username COLLATE NOCASE\n    ");
        // Null arguments bind as NULL, which equality never matches, so the result is empty.
        if (str == null) {
            acquire.u(1);
        } else {
            acquire.k(1, str);
        }
        if (str2 == null) {
            acquire.u(2);
        } else {
            acquire.k(2, str2);
        }
        // The query is not inside a transaction, and a fresh cancellation signal lets cancelling
        // the coroutine stop the read.
        return C7.b(this.__db, false, new CancellationSignal(), new RemovedClassStudentsCallable(this, acquire), continuation);
    }
}
