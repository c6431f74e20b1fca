/*
 * Implements LocalAttendanceStudentDao over a Room database for attendance students grouped by
 * schedule name. The constructor builds one insertion adapter and one shared delete statement tied
 * to this DAO, and static accessors expose them and the database to the helper callables that do
 * the work. Each public method hands its work to CoroutinesRoom.execute or Room's withTransaction
 * and delivers the suspend result through the given Continuation.
 */
package com.belsavia.smasapp.data.local;

import kotlin.coroutines.Continuation;
import android.os.CancellationSignal;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.room.CoroutinesRoom;

import java.util.ArrayList;
import java.util.List;

public final class AttendanceStudentDao implements LocalAttendanceStudentDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter __insertionAdapterOfLocalAttendanceStudentEntity;
    private final SharedSQLiteStatement __preparedStmtOfClearByScheduleName;

    public AttendanceStudentDao(RoomDatabase db) {
        __db = db;
        __insertionAdapterOfLocalAttendanceStudentEntity = new AttendanceStudentInsertAdapter(this, db);
        __preparedStmtOfClearByScheduleName = new AttendanceStudentDeleteQuery(this, db);
    }

    /**
     * These static accessors let the separate callable classes reach this DAO's private fields.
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

    /**
     * The true argument asks Room to run the delete inside a transaction.
     */
    public final Object clearByScheduleName(String scheduleName, Continuation continuation) {
        return CoroutinesRoom.execute(__db, true, new DeleteScheduleCallable(this, scheduleName), continuation);
    }

    public final Object getByScheduleName(String scheduleName, Continuation continuation) {
        // Rows come back sorted by fullName, with username breaking ties between equal names; the
        // 1 is the number of bind arguments.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM local_attendance_students WHERE scheduleName = ? ORDER BY fullName ASC, username ASC", 1);
        // A null name binds SQL NULL, and since = never matches NULL, the query then returns no
        // rows.
        if (scheduleName == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, scheduleName);
        }
        // The signal lets Room cancel the read if the calling coroutine is cancelled; false means
        // the read runs without a transaction.
        CancellationSignal signal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, signal, new ListSchedulesCallable(this, statement), continuation);
    }

    public final Object replaceByScheduleName(String scheduleName, List students, Continuation continuation) {
        // The dispatcher runs inside a single transaction, so its work on this schedule commits or
        // rolls back as a whole.
        return androidx.room.RoomDatabaseKt.withTransaction(__db, new LocalDataDispatcher(this, scheduleName, students, 2), continuation);
    }

    /**
     * Writes the whole list in one transaction through InsertScheduleItemsCallable.
     */
    public final Object upsert(List students, Continuation continuation) {
        return CoroutinesRoom.execute(__db, true, new InsertScheduleItemsCallable(this, students), continuation);
    }
}
