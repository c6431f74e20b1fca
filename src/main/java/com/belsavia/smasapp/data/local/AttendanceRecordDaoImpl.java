package com.belsavia.smasapp.data.local;

import Y4.C7;
import Y4.F7;

import android.os.CancellationSignal;

import java.util.ArrayList;
import java.util.List;

/**
 * DAO for attendance records; maps JSON through its own converter instance.
 */
public final class AttendanceRecordDaoImpl implements AttendanceRecordDao {
    private final androidx.room.q_2 __db;
    private final androidx.room.g_2 __insertionAdapterOfLocalAttendanceRecordEntity;
    /**
     * One converter per DAO, used by query callables through the static accessor.
     */
    private final JsonConverter __localDbConverters = new JsonConverter();
    private final androidx.room.x_2 __preparedStmtOfClearByScheduleName;

    public AttendanceRecordDaoImpl(androidx.room.q_2 database) {
        this.__db = database;
        this.__insertionAdapterOfLocalAttendanceRecordEntity = new AttendanceRecordInsertAdapter(this, database);
        this.__preparedStmtOfClearByScheduleName = new DeleteAttendanceByScheduleStatement(this, database);

    }

    public static JsonConverter getLocalDbConverters(AttendanceRecordDaoImpl dao) {
        return dao.__localDbConverters;
    }

    public static androidx.room.q_2 getDb(AttendanceRecordDaoImpl dao) {
        return dao.__db;
    }

    public static androidx.room.g_2 getInsertionAdapter(AttendanceRecordDaoImpl dao) {
        return dao.__insertionAdapterOfLocalAttendanceRecordEntity;
    }

    public static androidx.room.x_2 getClearByScheduleNameStatement(AttendanceRecordDaoImpl dao) {
        return dao.__preparedStmtOfClearByScheduleName;
    }

    /**
     * Runs the insert helper in a transaction; the list is passed on unchanged.
     */
    public final Object insertRecords(List list, SaveAllContinuation continuation) {
        List items = list;
        return C7.a(this.__db, new ClearAttendanceTransaction(this, items), continuation);
    }

    /**
     * A null schedule name deletes nothing, since it binds NULL.
     */
    public final Object clearByScheduleName(final String str, SaveAllContinuation continuation) {
        return C7.a(this.__db, new ClearByScheduleNameCallable(this, str), continuation);
    }

    public final Object replaceAll(final String str, ArrayList list, v6.i_2 continuation) {

        // 1 selects the dispatcher branch that replaces records for this schedule in one
        // transaction.
        LocalDataDispatcher transactionBody = new LocalDataDispatcher(this, str, list, 1);

        return F7.a(this.__db, transactionBody, continuation);
    }

    public final Object getAttendanceRecords(final String str, GradebookRefreshContinuation continuation) {
        // Results are sorted by dateKey as text, so keys must be written in a form that sorts
        // chronologically, such as zero-padded.
        final androidx.room.u_2 c = androidx.room.u_2.i( 1, "SELECT * FROM local_attendance_records WHERE scheduleName = ? ORDER BY dateKey ASC");
        if (str == null) {
            c.u(1);
        } else {
            c.k(1, str);
        }
        // Read without a transaction; the signal lets coroutine cancellation abort the query.
        return C7.b(this.__db, false, new CancellationSignal(), new AttendanceRecordsCallable(this, c), continuation);
    }
}
