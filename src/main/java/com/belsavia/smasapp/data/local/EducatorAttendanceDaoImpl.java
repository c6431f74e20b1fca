package com.belsavia.smasapp.data.local;

import Y4.C7;

import android.os.CancellationSignal;

import com.belsavia.smasapp.PendingAttendanceUploader;

/**
 * Room DAO for local_educator_class_attendance_records. The helper objects are built once per
 * instance, and the static getters below expose them to the callables.
 */
public final class EducatorAttendanceDaoImpl implements LocalMarkerInterface {
    private final JsonConverter __localDbConverters = new JsonConverter();
    private final androidx.room.q_2 __db;
    private final androidx.room.g_2 __insertionAdapterOfLocalEducatorClassAttendanceRecordEntity;
    private final androidx.room.x_2 __preparedStmtOfDeleteRecord;
    private final androidx.room.x_2 __preparedStmtOfMarkSynced;

    public EducatorAttendanceDaoImpl(androidx.room.q_2 database) {
        this.__db = database;
        this.__insertionAdapterOfLocalEducatorClassAttendanceRecordEntity = new AttendanceRecordInsertAdapter2(this, database);
        this.__preparedStmtOfMarkSynced = new AttendanceRecordPendingSyncUpdateQuery(this, database);
        this.__preparedStmtOfDeleteRecord = new AttendanceRecordDeleteQuery(this, database);
    }

    /**
     * The insert runs through C7.a on this database, with the work done by
     * InsertAttendanceItemCallable.
     */
    public final Object saveRecords(ClassAttendanceRecordEntity classAttendanceRecordEntity, v6.c_2 continuation) {
        return C7.a(this.__db, new InsertAttendanceItemCallable(this, classAttendanceRecordEntity), continuation);
    }

    /**
     * Marks one record synced, keyed by owner, class, schedule and date.
     */
    public final Object markSynced(final String ownerAdminUsername, final String classId, final String scheduleId, final String attendanceDate, PendingAttendanceUploader continuation) {
        return C7.a(this.__db, new MarkAttendanceSyncedCallable(this, ownerAdminUsername, classId, scheduleId, attendanceDate), continuation);
    }

    public final Object getRecordForDate(String ownerAdminUsername, String classId, String scheduleId, String attendanceDate, v6.c_2 continuation) {
        // Four placeholders, bound 1 to 4 in the order owner, class, schedule, date. LIMIT 1 gives
        // at most one row even if the keys match several.
        final androidx.room.u_2 acquire = androidx.room.u_2.i(4, "\n        SELECT * FROM local_educator_class_attendance_records\n        WHERE ownerAdminUsername = ?\n          AND classId = ?\n          AND scheduleId = ?\n          AND attendanceDate = ?\n        LIMIT 1\n        ");
        // A null argument is bound as SQL NULL. Since "= NULL" never matches, a null key yields no
        // row.
        if (ownerAdminUsername == null) {
            acquire.u(1);
        } else {
            acquire.k(1, ownerAdminUsername);
        }
        if (classId == null) {
            acquire.u(2);
        } else {
            acquire.k(2, classId);
        }
        if (scheduleId == null) {
            acquire.u(3);
        } else {
            acquire.k(3, scheduleId);
        }
        if (attendanceDate == null) {
            acquire.u(4);
        } else {
            acquire.k(4, attendanceDate);
        }
        return C7.b(this.__db, false, new CancellationSignal(), new SingleAttendanceCallable(this, acquire), continuation);
    }

    public final Object getRecordsForSchedule(String ownerAdminUsername, String classId, String scheduleId, v6.c_2 continuation) {
        // Rows come back oldest date first.
        final androidx.room.u_2 acquire = androidx.room.u_2.i(3, "\n        SELECT * FROM local_educator_class_attendance_records\n        WHERE ownerAdminUsername = ?\n          AND classId = ?\n          AND scheduleId = ?\n        ORDER BY attendanceDate ASC\n        ");
        if (ownerAdminUsername == null) {
            acquire.u(1);
        } else {
            acquire.k(1, ownerAdminUsername);
        }
        if (classId == null) {
            acquire.u(2);
        } else {
            acquire.k(2, classId);
        }
        if (scheduleId == null) {
            acquire.u(3);
        } else {
            acquire.k(3, scheduleId);
        }
        return C7.b(this.__db, false, new CancellationSignal(), new AttendanceRecordListCallable(this, acquire), continuation);
    }

    public final Object getUnsyncedRecords(String ownerAdminUsername, v6.i_2 continuation) {
        // Only rows with pendingSync = 1 are returned. Ordering by id after date keeps the upload
        // order stable when several records share a date.
        final androidx.room.u_2 acquire = androidx.room.u_2.i(1, "\n        SELECT * FROM local_educator_class_attendance_records\n        WHERE ownerAdminUsername = ?\n          AND pendingSync = 1\n        ORDER BY attendanceDate, id\n        ");
        if (ownerAdminUsername == null) {
            acquire.u(1);
        } else {
            acquire.k(1, ownerAdminUsername);
        }
        return C7.b(this.__db, false, new CancellationSignal(), new AttendanceRecordListLoader(this, acquire), continuation);
    }

    /**
     * Static accessors so the separate callable classes can reach this DAO's private members.
     */
    public static androidx.room.q_2 getDb(EducatorAttendanceDaoImpl educatorAttendanceDaoImpl) {
        return educatorAttendanceDaoImpl.__db;
    }

    public static androidx.room.g_2 getInsertionAdapter(EducatorAttendanceDaoImpl educatorAttendanceDaoImpl) {
        return educatorAttendanceDaoImpl.__insertionAdapterOfLocalEducatorClassAttendanceRecordEntity;
    }

    public static androidx.room.x_2 getMarkSyncedStatement(EducatorAttendanceDaoImpl educatorAttendanceDaoImpl) {
        return educatorAttendanceDaoImpl.__preparedStmtOfMarkSynced;
    }

    public static JsonConverter getConverters(EducatorAttendanceDaoImpl educatorAttendanceDaoImpl) {
        return educatorAttendanceDaoImpl.__localDbConverters;
    }
}
