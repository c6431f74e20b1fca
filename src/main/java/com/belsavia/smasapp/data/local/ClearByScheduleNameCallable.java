/*
 * Deletes the attendance rows for one schedule name through the DAO's shared delete statement,
 * inside its own transaction, and returns Unit to the suspend caller.
 */
package com.belsavia.smasapp.data.local;

import java.util.concurrent.Callable;

public final class ClearByScheduleNameCallable implements Callable {
    final String scheduleName;
    final AttendanceRecordDaoImpl dao;

    public ClearByScheduleNameCallable(AttendanceRecordDaoImpl attendanceRecordDaoImpl, String scheduleName) {
        this.dao = attendanceRecordDaoImpl;
        this.scheduleName = scheduleName;
    }

    @Override
    public final Object call() {
        androidx.sqlite.db.SupportSQLiteStatement statement = AttendanceRecordDaoImpl.getClearByScheduleNameStatement(this.dao).acquire();
        // Parameter 1 is bound before the transaction starts; a null name binds SQL NULL.
        if (this.scheduleName == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, this.scheduleName);
        }
        try {
            AttendanceRecordDaoImpl.getDb(this.dao).beginTransaction();
            try {
                statement.executeUpdateDelete();
                AttendanceRecordDaoImpl.getDb(this.dao).setTransactionSuccessful();
                return kotlin.Unit.INSTANCE;
            } finally {
                // If the delete throws, setTransactionSuccessful never ran, so ending the
                // transaction rolls the delete back.
                AttendanceRecordDaoImpl.getDb(this.dao).endTransaction();
            }
        } finally {
            // Releasing in the outer finally lets the shared statement be acquired again even
            // after a failure.
            AttendanceRecordDaoImpl.getClearByScheduleNameStatement(this.dao).release(statement);
        }
    }
}
