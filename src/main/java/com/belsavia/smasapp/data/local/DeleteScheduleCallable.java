/*
 * Runs the shared statement from getPreparedStmtOfClearByScheduleName for one schedule name inside
 * a transaction and returns Unit to the coroutine caller, always handing the statement back to the
 * DAO in the outer finally.
 */
package com.belsavia.smasapp.data.local;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DeleteScheduleCallable implements Callable {
    // Binds the callable to its DAO and the schedule name.
    public DeleteScheduleCallable(AttendanceStudentDao attendanceStudentDao,String scheduleName) {

        this.dao = attendanceStudentDao;
        this.scheduleName = scheduleName;

    }
    // The wrapped DAO supplies the shared statement and writable database reference.
    final AttendanceStudentDao dao;
    final String scheduleName;


    @Override
    public final Object call() {
        SupportSQLiteStatement statement =  AttendanceStudentDao.getPreparedStmtOfClearByScheduleName(this.dao).acquire();
        String scheduleName = this.scheduleName;
        // A null name is bound as SQL NULL, so position 1 is never left unset.
        if (scheduleName == null){
            statement.bindNull(1);
        }else{
            statement.bindString(1, scheduleName);
        }
        try {
            AttendanceStudentDao.getDb(this.dao).beginTransaction();
            try {
                statement.executeUpdateDelete();
                // Reached only when the update did not throw; otherwise endTransaction rolls the
                // change back.
                AttendanceStudentDao.getDb(this.dao).setTransactionSuccessful();
            } finally {
                AttendanceStudentDao.getDb(this.dao).endTransaction();
            }
        } finally {
            AttendanceStudentDao.getPreparedStmtOfClearByScheduleName(this.dao).release(statement);
        }
        return Unit.INSTANCE;
    }
}

