/*
 * Implements LocalStudentDao over Room for local_students, owning one database, one insertion
 * adapter, one clear-for-owner statement and one LocalDbConverters instance. Each public method
 * hands a helper Callable or transaction block to Room's coroutine helpers with the caller's
 * Continuation. The helpers reach back into this DAO through the static getters; for example,
 * AttendanceSummary uses getDb and getConverters to read rows and decode classSchedules.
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

public final class StudentDaoImpl implements LocalStudentDao {
    /**
     * Created once for each DAO instance and read by AttendanceSummary when it decodes the
     * classSchedules column.
     */
    private final LocalDbConverters __localDbConverters = new LocalDbConverters();
    private final RoomDatabase __db;
    private final EntityInsertionAdapter __insertionAdapterOfLocalStudentEntity;
    private final SharedSQLiteStatement __preparedStmtOfClearForOwner;

    public StudentDaoImpl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertionAdapterOfLocalStudentEntity = new LocalStudentInsertAdapter(this, roomDatabase);
        this.__preparedStmtOfClearForOwner = new DeleteStudentsQuery(this, roomDatabase);
    }

    public static LocalDbConverters getConverters(StudentDaoImpl dao) {
        return dao.__localDbConverters;
    }

    public static RoomDatabase getDb(StudentDaoImpl dao) {
        return dao.__db;
    }

    public static EntityInsertionAdapter getInsertionAdapter(StudentDaoImpl dao) {
        return dao.__insertionAdapterOfLocalStudentEntity;
    }

    public static SharedSQLiteStatement getClearForOwnerStatement(StudentDaoImpl dao) {
        return dao.__preparedStmtOfClearForOwner;
    }

    public final Object clearForOwner(String ownerAdminUsername, Continuation continuation) {
        return CoroutinesRoom.execute(this.__db, true, new ClearForOwnerCallable(this, ownerAdminUsername), continuation);
    }

    public final Object getAllForOwner(String ownerAdminUsername, Continuation continuation) {
        // One placeholder. ORDER BY uses the default binary collation, so uppercase letters sort
        // before lowercase and "Bob" comes before "alice"; username orders students whose full
        // names are equal.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("\n        SELECT *\n        FROM local_students\n        WHERE ownerAdminUsername = ?\n        ORDER BY fullName ASC, username ASC\n    ", 1);
        // Binding NULL means `ownerAdminUsername = ?` is never true, so a null owner returns an
        // empty list.
        if (ownerAdminUsername == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, ownerAdminUsername);
        }
        // false runs the read outside a transaction. AttendanceSummary closes the cursor and
        // releases statement when it finishes.
        return CoroutinesRoom.execute(this.__db, false, new CancellationSignal(), new AttendanceSummary(this, statement), continuation);
    }

    public final Object insertAll(List items, Continuation continuation) {
        return CoroutinesRoom.execute(this.__db, true, new InsertStudentsCallable(this, items), continuation);
    }

    public final Object replaceForOwner(String ownerAdminUsername, List items, Continuation continuation) {
        // withTransaction runs LocalDataDispatcher as a single transaction, so its work for this
        // owner either commits as a whole or rolls back.
        return androidx.room.RoomDatabaseKt.withTransaction(this.__db, new LocalDataDispatcher(this, ownerAdminUsername, items, 8), continuation);
    }
}
