package com.belsavia.smasapp.data.local;

import android.os.CancellationSignal;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import continuations.SuspendLambda;
import androidx.room.CoroutinesRoom;
import app.encoders.RoomTransactionHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Room-style DAO for the local_attendance_students table; callables reach its private fields
 * through the static getters below.
 */
public final class AttendanceStudentDao implements LocalEducatorMarkerInterface {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter __insertionAdapterOfLocalAttendanceStudentEntity;
    private final SharedSQLiteStatement __preparedStmtOfClearByScheduleName;

    public AttendanceStudentDao(RoomDatabase db) {
        __db = db;
        __insertionAdapterOfLocalAttendanceStudentEntity = new AttendanceStudentInsertionAdapter(this, db);
        __preparedStmtOfClearByScheduleName = new ClearByScheduleNameStatement(this, db);
    }

    /**
     * Static accessors let the separate callable and statement classes use this DAO's database and
     * prepared objects.
     */
    public static RoomDatabase getDb(AttendanceStudentDao dao) {
        return dao.__db;
    }

    public static EntityInsertionAdapter getInsertionAdapterOfLocalAttendanceStudentEntity(AttendanceStudentDao dao) {
        return dao.__insertionAdapterOfLocalAttendanceStudentEntity;
    }

    public static SharedSQLiteStatement getPreparedStmtOfClearByScheduleName(AttendanceStudentDao dao) {
        return dao.__preparedStmtOfClearByScheduleName;
    }

    public final Object deleteByScheduleName(String scheduleName, LocalDatabaseSuspendContinuation continuation) {
        return CoroutinesRoom.a(__db, new DeleteByScheduleNameCallable(this, scheduleName), continuation);
    }

    public final Object getStudentsBySchedule(String scheduleName, ServiceContinuation continuation) {
        // One bind slot; rows come back sorted by fullName, then username, so equal names still
        // have a stable order.
        RoomSQLiteQuery statement = RoomSQLiteQuery.i(1,
                "SELECT * FROM local_attendance_students WHERE scheduleName = ? ORDER BY fullName ASC, username ASC");
        // A null scheduleName binds SQL NULL, and "= NULL" matches no row, so the result is empty.
        if (scheduleName == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, scheduleName);
        }
        // The signal lets the query be cancelled when the calling coroutine is cancelled.
        CancellationSignal signal = new CancellationSignal();
        // The false flag runs the read outside a transaction.
        return CoroutinesRoom.execute(__db, false, signal, new AttendanceStudentsQueryCallable(this, statement), continuation);
    }

    public final Object replaceForSchedule(String scheduleName, ArrayList students, SuspendLambda continuation) {
        // Runs inside one transaction, so the rows for the schedule are never seen half replaced.
        return RoomTransactionHelper.withTransaction(__db, new LocalDataDispatcher(this, scheduleName, students, 2), continuation);
    }

    public final Object insertAll(List students, LocalDatabaseSuspendContinuation continuation) {
        return CoroutinesRoom.a(__db, new InsertAttendanceStudentsCallable(this, students), continuation);
    }
}
