/*
 * Gives Room-backed access to local_educator_class_attendance_records. Writes go through
 * CoroutinesRoom.execute with its transaction flag set and delegate to small Callable classes.
 * Reads acquire a pooled RoomSQLiteQuery, bind the filter keys and run a loader callable. The
 * static getters expose the private database, insertion adapter, mark-synced statement and
 * converter so those callables can reach them. Records are scoped by owner username, then class,
 * schedule and date, and the pendingSync column separates rows by flag.
 */
package com.belsavia.smasapp.data.local;

import androidx.room.CoroutinesRoom;

import android.os.CancellationSignal;

import com.belsavia.smasapp.PendingAttendanceUploader;

public final class EducatorAttendanceDaoImpl implements LocalEducatorClassAttendanceRecordDao {
    /**
     * One converter instance per DAO, handed to the helper callables through getConverters.
     */
    private final JsonConverter __localDbConverters = new JsonConverter();
    private final androidx.room.RoomDatabase __db;
    private final androidx.room.EntityInsertionAdapter __insertionAdapterOfLocalEducatorClassAttendanceRecordEntity;
    private final androidx.room.SharedSQLiteStatement __preparedStmtOfDeleteRecord;
    private final androidx.room.SharedSQLiteStatement __preparedStmtOfMarkSynced;

    public EducatorAttendanceDaoImpl(androidx.room.RoomDatabase database) {
        this.__db = database;
        this.__insertionAdapterOfLocalEducatorClassAttendanceRecordEntity = new AttendanceRecordInsertAdapter2(this, database);
        this.__preparedStmtOfMarkSynced = new AttendanceRecordPendingSyncUpdateQuery(this, database);
        this.__preparedStmtOfDeleteRecord = new AttendanceRecordDeleteQuery(this, database);
    }

    /**
     * Runs the insertion callable inside a write transaction, so the save either completes fully
     * or is rolled back.
     */
    public final Object saveRecords(ClassAttendanceRecordEntity classAttendanceRecordEntity, kotlin.coroutines.Continuation continuation) {
        return androidx.room.CoroutinesRoom.execute(this.__db, true, new InsertAttendanceItemCallable(this, classAttendanceRecordEntity), continuation);
    }

    /**
     * The keys go to MarkAttendanceSyncedCallable in the order owner, class, schedule, date.
     * execute runs it inside a transaction and suspends the caller until it finishes.
     */
    public final Object markSynced(final String ownerAdminUsername, final String classId, final String scheduleId, final String attendanceDate, PendingAttendanceUploader continuation) {
        return androidx.room.CoroutinesRoom.execute(this.__db, true, new MarkAttendanceSyncedCallable(this, ownerAdminUsername, classId, scheduleId, attendanceDate), continuation);
    }

    public final Object getRecordForDate(String ownerAdminUsername, String classId, String scheduleId, String attendanceDate, kotlin.coroutines.Continuation continuation) {
        // LIMIT 1 with no ORDER BY means that if several rows share all four keys, which one comes
        // back is left to SQLite.
        final androidx.room.RoomSQLiteQuery acquire = androidx.room.RoomSQLiteQuery.acquire("\n        SELECT * FROM local_educator_class_attendance_records\n        WHERE ownerAdminUsername = ?\n          AND classId = ?\n          AND scheduleId = ?\n          AND attendanceDate = ?\n        LIMIT 1\n        ", 4);
        // A null key binds SQL NULL, and NULL = NULL is not true, so a null argument makes the
        // query match no rows.
        if (ownerAdminUsername == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, ownerAdminUsername);
        }
        if (classId == null) {
            acquire.bindNull(2);
        } else {
            acquire.bindString(2, classId);
        }
        if (scheduleId == null) {
            acquire.bindNull(3);
        } else {
            acquire.bindString(3, scheduleId);
        }
        if (attendanceDate == null) {
            acquire.bindNull(4);
        } else {
            acquire.bindString(4, attendanceDate);
        }
        // Reads run outside a transaction, and the CancellationSignal lets Room abort the query if
        // the calling coroutine is cancelled.
        return androidx.room.CoroutinesRoom.execute(this.__db, false, new CancellationSignal(), new SingleAttendanceCallable(this, acquire), continuation);
    }

    public final Object getRecordsForSchedule(String ownerAdminUsername, String classId, String scheduleId, kotlin.coroutines.Continuation continuation) {
        final androidx.room.RoomSQLiteQuery acquire = androidx.room.RoomSQLiteQuery.acquire("\n        SELECT * FROM local_educator_class_attendance_records\n        WHERE ownerAdminUsername = ?\n          AND classId = ?\n          AND scheduleId = ?\n        ORDER BY attendanceDate ASC\n        ", 3);
        if (ownerAdminUsername == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, ownerAdminUsername);
        }
        if (classId == null) {
            acquire.bindNull(2);
        } else {
            acquire.bindString(2, classId);
        }
        if (scheduleId == null) {
            acquire.bindNull(3);
        } else {
            acquire.bindString(3, scheduleId);
        }
        return androidx.room.CoroutinesRoom.execute(this.__db, false, new CancellationSignal(), new AttendanceRecordListCallable(this, acquire), continuation);
    }

    public final Object getUnsyncedRecords(String ownerAdminUsername, kotlin.coroutines.Continuation continuation) {
        // Selects rows whose pendingSync flag is 1. Ordering by attendanceDate and then id puts
        // rows with the same date in ascending id order, so the sequence is repeatable between
        // calls.
        final androidx.room.RoomSQLiteQuery acquire = androidx.room.RoomSQLiteQuery.acquire("\n        SELECT * FROM local_educator_class_attendance_records\n        WHERE ownerAdminUsername = ?\n          AND pendingSync = 1\n        ORDER BY attendanceDate, id\n        ", 1);
        if (ownerAdminUsername == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, ownerAdminUsername);
        }
        return androidx.room.CoroutinesRoom.execute(this.__db, false, new CancellationSignal(), new AttendanceRecordListLoader(this, acquire), continuation);
    }

    /**
     * These static accessors let the helper callables in this package use the DAO's private
     * database, adapter, statement and converter.
     */
    public static androidx.room.RoomDatabase getDb(EducatorAttendanceDaoImpl educatorAttendanceDaoImpl) {
        return educatorAttendanceDaoImpl.__db;
    }

    public static androidx.room.EntityInsertionAdapter getInsertionAdapter(EducatorAttendanceDaoImpl educatorAttendanceDaoImpl) {
        return educatorAttendanceDaoImpl.__insertionAdapterOfLocalEducatorClassAttendanceRecordEntity;
    }

    public static androidx.room.SharedSQLiteStatement getMarkSyncedStatement(EducatorAttendanceDaoImpl educatorAttendanceDaoImpl) {
        return educatorAttendanceDaoImpl.__preparedStmtOfMarkSynced;
    }

    public static JsonConverter getConverters(EducatorAttendanceDaoImpl educatorAttendanceDaoImpl) {
        return educatorAttendanceDaoImpl.__localDbConverters;
    }
}
