/*
 * Room data access for attendance rows in local_attendance_records, built around one database
 * handle shared with small helper objects. Reads and deletes are handed to Callable helpers that
 * CoroutinesRoom.execute runs, and those helpers reach this object's private state through the
 * static accessors below. The replace path instead hands a body to RoomDatabaseKt.withTransaction.
 * Each public method takes a Kotlin Continuation and returns Room's suspend result.
 */
package com.belsavia.smasapp.data.local;

import kotlin.coroutines.Continuation;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabaseKt;

import android.os.CancellationSignal;

import java.util.ArrayList;
import java.util.List;

public final class AttendanceRecordDaoImpl implements LocalAttendanceRecordDao {
    private final androidx.room.RoomDatabase __db;
    private final androidx.room.EntityInsertionAdapter __insertionAdapterOfLocalAttendanceRecordEntity;
    /**
     * One converter instance per DAO; the row reader uses it to turn the stored records text into
     * a string map.
     */
    private final LocalDbConverters __localDbConverters = new LocalDbConverters();
    private final androidx.room.SharedSQLiteStatement __preparedStmtOfClearByScheduleName;

    /**
     * Both helpers receive the same database as this DAO, so inserts, deletes and reads all act on
     * one database.
     */
    public AttendanceRecordDaoImpl(androidx.room.RoomDatabase database) {
        this.__db = database;
        this.__insertionAdapterOfLocalAttendanceRecordEntity = new AttendanceRecordInsertAdapter(this, database);
        this.__preparedStmtOfClearByScheduleName = new DeleteAttendanceByScheduleStatement(this, database);

    }

    /**
     * These accessors are static so the same-package helpers, which hold only a reference to this
     * DAO, can reach its private fields.
     */
    public static LocalDbConverters getLocalDbConverters(AttendanceRecordDaoImpl dao) {
        return dao.__localDbConverters;
    }

    public static androidx.room.RoomDatabase getDb(AttendanceRecordDaoImpl dao) {
        return dao.__db;
    }

    public static androidx.room.EntityInsertionAdapter getInsertionAdapter(AttendanceRecordDaoImpl dao) {
        return dao.__insertionAdapterOfLocalAttendanceRecordEntity;
    }

    public static androidx.room.SharedSQLiteStatement getClearByScheduleNameStatement(AttendanceRecordDaoImpl dao) {
        return dao.__preparedStmtOfClearByScheduleName;
    }

    public final Object upsert(List items, Continuation continuation) {
        // The true flag asks Room to run the callable inside a transaction.
        return androidx.room.CoroutinesRoom.execute(this.__db, true, new ClearAttendanceTransaction(this, items), continuation);
    }

    public final Object clearByScheduleName(final String scheduleName, Continuation continuation) {
        return androidx.room.CoroutinesRoom.execute(this.__db, true, new ClearByScheduleNameCallable(this, scheduleName), continuation);
    }

    public final Object replaceByScheduleName(final String scheduleName, List items, Continuation continuation) {

        LocalDataDispatcher transactionBody = new LocalDataDispatcher(this, scheduleName, items, 1);

        // withTransaction makes everything the body does commit together, or roll back together if
        // it throws.
        return androidx.room.RoomDatabaseKt.withTransaction(this.__db, transactionBody, continuation);
    }

    public final Object getByScheduleName(final String scheduleName, Continuation continuation) {
        final androidx.room.RoomSQLiteQuery c = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM local_attendance_records WHERE scheduleName = ? ORDER BY dateKey ASC", 1);
        // A null name binds SQL NULL, and since `= NULL` is never true the query then yields an
        // empty list.
        if (scheduleName == null) {
            c.bindNull(1);
        } else {
            c.bindString(1, scheduleName);
        }
        // The false flag means no transaction is opened for this read; the new cancellation signal
        // lets Room abort the query if the calling coroutine is cancelled.
        return androidx.room.CoroutinesRoom.execute(this.__db, false, new CancellationSignal(), new AttendanceRecordsCallable(this, c), continuation);
    }
}
