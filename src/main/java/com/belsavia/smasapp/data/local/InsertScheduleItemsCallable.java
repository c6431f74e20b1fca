package com.belsavia.smasapp.data.local;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Inserts a batch of attendance student rows through the DAO's insertion adapter in a single
 * transaction.
 */
public final class InsertScheduleItemsCallable implements Callable {
    // Binds the callable to its DAO and the rows to insert.
    public InsertScheduleItemsCallable(
            AttendanceStudentDao attendanceStudentDao,
            List<LocalAttendanceStudentEntity> localAttendanceStudentEntities
    ) {
        this.dao = attendanceStudentDao;
        this.items = localAttendanceStudentEntities;
    }

    // The wrapped DAO supplies the insert adapter and writable database reference.
    final AttendanceStudentDao dao;
    final List<LocalAttendanceStudentEntity> items;



    @Override
    public final Object call() {
        // Wrapping the batch in a transaction makes it all or nothing; an exception skips
        // setTransactionSuccessful and rolls it back.
        AttendanceStudentDao.getDb(this.dao).beginTransaction();
        try {
            AttendanceStudentDao.getInsertionAdapterOfLocalAttendanceStudentEntity(this.dao).insert(this.items);
            AttendanceStudentDao.getDb(this.dao).setTransactionSuccessful();
        } finally {
            AttendanceStudentDao.getDb(this.dao).endTransaction();
        }
        return Unit.INSTANCE;
    }
}
