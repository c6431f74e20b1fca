/*
 * Runs the shared statement that EducatorAttendanceDaoImpl hands out through
 * getMarkSyncedStatement, bound to an owner, class, schedule and date. It runs inside one database
 * transaction and returns Unit, so a coroutine caller sees a plain completion. The statement is
 * borrowed from the DAO at the start of call and handed back in the outer finally, so the one
 * compiled statement is reused across calls.
 */
package com.belsavia.smasapp.data.local;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DeleteAttendanceCallable implements Callable {
    // Binds the callable to its DAO and the attendance keys.
    public DeleteAttendanceCallable(
            EducatorAttendanceDaoImpl educatorAttendanceDaoImpl,
            String ownerAdminUsername,
            String classId,
            String scheduleId,
            String attendanceDate
    ) {
        this.this$0 = educatorAttendanceDaoImpl;
        this.$ownerAdminUsername = ownerAdminUsername;
        this.$classId = classId;
        this.$scheduleId = scheduleId;
        this.$attendanceDate = attendanceDate;
    }

    // The wrapped DAO supplies the shared statement and writable database reference.
    final EducatorAttendanceDaoImpl this$0;
    /**
     * The four keys fill statement positions 1 to 4 in this order, owner, class, schedule, date.
     */
    final String $ownerAdminUsername;
    final String $classId;
    final String $scheduleId;
    final String $attendanceDate;

    @Override
    public final Object call() {
        SupportSQLiteStatement statement =
                EducatorAttendanceDaoImpl.getMarkSyncedStatement(this.this$0).acquire();
        String ownerAdminUsername = this.$ownerAdminUsername;
        // A null key is bound as SQL NULL rather than skipped, so all four positions are set
        // before execution.
        if (ownerAdminUsername == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, ownerAdminUsername);
        }
        String classId = this.$classId;
        if (classId == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, classId);
        }
        String scheduleId = this.$scheduleId;
        if (scheduleId == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, scheduleId);
        }
        String attendanceDate = this.$attendanceDate;
        if (attendanceDate == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, attendanceDate);
        }

        // The transaction sits inside the release block, so the statement returns to the DAO even
        // if beginTransaction or the update throws; if setTransactionSuccessful is not reached,
        // endTransaction rolls the change back.
        try {
            EducatorAttendanceDaoImpl.getDb(this.this$0).beginTransaction();
            try {
                statement.executeUpdateDelete();
                EducatorAttendanceDaoImpl.getDb(this.this$0).setTransactionSuccessful();
            } finally {
                EducatorAttendanceDaoImpl.getDb(this.this$0).endTransaction();
            }
        } finally {
            EducatorAttendanceDaoImpl.getMarkSyncedStatement(this.this$0)
                    .release(statement);
        }

        return Unit.INSTANCE;
    }
}
