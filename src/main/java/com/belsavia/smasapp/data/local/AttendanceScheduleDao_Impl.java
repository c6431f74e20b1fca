/*
 * Implements the attendance-schedule DAO over one Room database. Each method wraps its work in a
 * callable or function object and hands it to Room's coroutine helpers, which run it and resume
 * the given continuation with its result. The constructor builds one insertion adapter and one
 * shared delete statement. The static getters expose these and the database to the helper objects,
 * which live in other classes. Reads run outside a transaction and writes inside one.
 */
package com.belsavia.smasapp.data.local;

import kotlin.coroutines.Continuation;
import androidx.room.CoroutinesRoom;


import android.os.CancellationSignal;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.ArrayList;
import java.util.List;

public final class AttendanceScheduleDao_Impl implements LocalEducatorClassAttendanceScheduleDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter __insertionAdapterOfLocalEducatorClassAttendanceScheduleEntity;
    private final SharedSQLiteStatement __preparedStmtOfDeleteForClass;

    public AttendanceScheduleDao_Impl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertionAdapterOfLocalEducatorClassAttendanceScheduleEntity = new AttachmentSelection(this, roomDatabase);
        this.__preparedStmtOfDeleteForClass = new DeleteAttendanceSchedulesStatement(this, roomDatabase);
    }

    /**
     * These static accessors let the helper callables reach the private fields; they add no logic
     * of their own.
     */
    public static RoomDatabase getDb(AttendanceScheduleDao_Impl attendanceScheduleDao_Impl) {
        return attendanceScheduleDao_Impl.__db;
    }

    public static EntityInsertionAdapter getInsertionAdapter(AttendanceScheduleDao_Impl attendanceScheduleDao_Impl) {
        return attendanceScheduleDao_Impl.__insertionAdapterOfLocalEducatorClassAttendanceScheduleEntity;
    }

    public static SharedSQLiteStatement getDeleteForClassStatement(AttendanceScheduleDao_Impl attendanceScheduleDao_Impl) {
        return attendanceScheduleDao_Impl.__preparedStmtOfDeleteForClass;
    }

    /**
     * Passing true runs the delete inside a transaction; the owner and class are handed to the
     * callable unchanged.
     */
    public Object deleteForClass(String ownerAdminUsername, String classId, Continuation continuation) {
        return androidx.room.CoroutinesRoom.execute(this.__db, true, new DeleteByOwnerAndClassCallable2(this, ownerAdminUsername, classId), continuation);
    }

    public Object getForClass(String ownerAdminUsername, String classId, Continuation continuation) {
        // The 2 is the number of placeholders. Rows come back ordered by weekday, then by start
        // time, with scheduleId breaking ties so that the order is stable.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("\n        SELECT * FROM local_educator_class_attendance_schedules\n        WHERE ownerAdminUsername = ?\n          AND classId = ?\n        ORDER BY dayOfWeek, startTime, scheduleId\n        ", 2);
        // A null argument binds SQL NULL, and NULL = NULL is never true in SQL, so such a call
        // matches no rows.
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
        return androidx.room.CoroutinesRoom.execute(this.__db, false, new CancellationSignal(), new ScheduleRowsQueryCallable(this, statement), continuation);
    }

    public Object insertAll(List items, Continuation continuation) {
        return androidx.room.CoroutinesRoom.execute(this.__db, true, new InsertItemsCallable2(this, items), continuation);
    }

    public Object replaceForClass(String ownerAdminUsername, String classId, List items, Continuation continuation) {
        // The whole replacement runs in one Room transaction, so its steps commit or roll back
        // together.
        return androidx.room.RoomDatabaseKt.withTransaction(this.__db, new DispatchFunction(this, ownerAdminUsername, classId, items, 1), continuation);
    }
}
