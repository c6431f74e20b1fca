package com.belsavia.smasapp.data.local;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Inserts one class attendance record through the DAO's insertion adapter.
 */
public final class InsertAttendanceItemCallable implements Callable {
    // Binds the callable to its DAO and the record to insert.
    public InsertAttendanceItemCallable(
            EducatorAttendanceDaoImpl educatorAttendanceDaoImpl,
            ClassAttendanceRecordEntity classAttendanceRecordEntity
    ) {
        this.this$0 = educatorAttendanceDaoImpl;
        this.$item = classAttendanceRecordEntity;
    }

    // The wrapped DAO supplies the insert adapter and writable database reference.
    final EducatorAttendanceDaoImpl this$0;
    final ClassAttendanceRecordEntity $item;

    @Override
    public final Object call() {
        // The insert runs in a transaction that is committed only when the adapter returns without
        // throwing.
        EducatorAttendanceDaoImpl.getDb(this.this$0).beginTransaction();
        try {
            EducatorAttendanceDaoImpl.getInsertionAdapter(this.this$0).insert(this.$item);
            EducatorAttendanceDaoImpl.getDb(this.this$0).setTransactionSuccessful();
        } finally {
            // endTransaction runs even after a failure, which rolls back the write instead of
            // leaving the transaction open.
            EducatorAttendanceDaoImpl.getDb(this.this$0).endTransaction();
        }
        return Unit.INSTANCE;
    }
}
