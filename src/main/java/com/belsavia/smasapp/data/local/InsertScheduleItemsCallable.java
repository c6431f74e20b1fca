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
        this.this$0 = attendanceStudentDao;
        this.$items = localAttendanceStudentEntities;
    }

    // The wrapped DAO supplies the insert adapter and writable database reference.
    final AttendanceStudentDao this$0;
    final List<LocalAttendanceStudentEntity> $items;



    @Override
    public final Object call() {
        // Wrapping the batch in a transaction makes it all or nothing; an exception skips
        // setTransactionSuccessful and rolls it back.
        AttendanceStudentDao.getDb(this.this$0).beginTransaction();
        try {
            AttendanceStudentDao.getInsertionAdapterOfLocalAttendanceStudentEntity(this.this$0).insert(this.$items);
            AttendanceStudentDao.getDb(this.this$0).setTransactionSuccessful();
        } finally {
            AttendanceStudentDao.getDb(this.this$0).endTransaction();
        }
        return Unit.INSTANCE;
    }
}
