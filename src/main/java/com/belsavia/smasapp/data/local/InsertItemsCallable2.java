/*
 * Inserts a list of attendance-schedule items through the DAO's insertion adapter in one
 * transaction. If any insert throws, setTransactionSuccessful is skipped and endTransaction rolls
 * back the whole batch.
 */
package com.belsavia.smasapp.data.local;

import java.util.List;
import java.util.concurrent.Callable;


public final class InsertItemsCallable2 implements Callable {
    final AttendanceScheduleDao_Impl dao;
    final List items;

    public InsertItemsCallable2(AttendanceScheduleDao_Impl dao, List items) {
        this.dao = dao;
        this.items = items;
    }

    @Override
    public final Object call() {
        AttendanceScheduleDao_Impl.getDb(dao).beginTransaction();
        try {
            AttendanceScheduleDao_Impl.getInsertionAdapter(dao).insert(items);
            AttendanceScheduleDao_Impl.getDb(dao).setTransactionSuccessful();
        } finally {
            AttendanceScheduleDao_Impl.getDb(dao).endTransaction();
        }
        return kotlin.Unit.INSTANCE;
    }
}
