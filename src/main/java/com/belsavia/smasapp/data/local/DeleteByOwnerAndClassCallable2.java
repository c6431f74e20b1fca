/*
 * Runs the attendance schedule DAO's shared delete-for-class statement with an owner and a class
 * id bound, inside a transaction, returning kotlin.Unit for a suspend caller.
 */
package com.belsavia.smasapp.data.local;

import java.util.concurrent.Callable;

public final class DeleteByOwnerAndClassCallable2 implements Callable {
    final AttendanceScheduleDao_Impl dao;
    final String classId;
    final String ownerAdminUsername;

    /**
     * The constructor takes the owner before the class id; swapping them at a call site would bind
     * each value to the other's placeholder.
     */
    public DeleteByOwnerAndClassCallable2(AttendanceScheduleDao_Impl attendanceScheduleDao_Impl, String ownerAdminUsername, String classId) {
        this.dao = attendanceScheduleDao_Impl;
        this.ownerAdminUsername = ownerAdminUsername;
        this.classId = classId;
    }

    @Override
    public final Object call() {
        androidx.sqlite.db.SupportSQLiteStatement statement = AttendanceScheduleDao_Impl.getDeleteForClassStatement(this.dao).acquire();
        // The owner binds to placeholder 1 and the class id to placeholder 2; a null binds SQL
        // NULL rather than throwing.
        String ownerAdminUsername = this.ownerAdminUsername;
        if (ownerAdminUsername == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, ownerAdminUsername);
        }
        String classId = this.classId;
        if (classId == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, classId);
        }
        try {
            AttendanceScheduleDao_Impl.getDb(this.dao).beginTransaction();
            try {
                statement.executeUpdateDelete();
                AttendanceScheduleDao_Impl.getDb(this.dao).setTransactionSuccessful();
                return kotlin.Unit.INSTANCE;
            } finally {
                // endTransaction commits only if setTransactionSuccessful was reached, so a failed
                // delete leaves the table unchanged; the statement is released afterwards either
                // way.
                AttendanceScheduleDao_Impl.getDb(this.dao).endTransaction();
            }
        } finally {
            AttendanceScheduleDao_Impl.getDeleteForClassStatement(this.dao).release(statement);
        }
    }
}
