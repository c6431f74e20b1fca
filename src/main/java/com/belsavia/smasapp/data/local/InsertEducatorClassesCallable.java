/*
 * Inserts a list of educator class entities through EducatorClassDao's insertion adapter in one
 * transaction and returns Unit. EducatorClassDao.insertAll creates it.
 */
package com.belsavia.smasapp.data.local;

import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;

public final class InsertEducatorClassesCallable implements Callable {
    final List items;
    final EducatorClassDao dao;

    public InsertEducatorClassesCallable(EducatorClassDao educatorClassDao, List list) {
        this.dao = educatorClassDao;
        this.items = list;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        EducatorClassDao.access$getDb(this.dao).beginTransaction();
        try {
            EducatorClassDao.access$getInsertionAdapter(this.dao).insert(this.items);
            // Marked only after every item in the list is written. A failure partway through rolls
            // back all rows from this call.
            EducatorClassDao.access$getDb(this.dao).setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            EducatorClassDao.access$getDb(this.dao).endTransaction();
        }
    }
}
