/*
 * Writes a list of student rows through StudentDaoImpl's insertion adapter inside a single
 * transaction; an empty list commits with nothing written.
 */
package com.belsavia.smasapp.data.local;

import java.util.List;
import java.util.concurrent.Callable;

public final class InsertStudentsCallable implements Callable {
    final StudentDaoImpl dao;
    final List items;

    public InsertStudentsCallable(StudentDaoImpl dao, List list) {
        this.dao = dao;
        this.items = list;
    }

    @Override
    public Object call() {
        StudentDaoImpl.getDb(this.dao).beginTransaction();
        try {
            StudentDaoImpl.getInsertionAdapter(this.dao).insert(this.items);
            StudentDaoImpl.getDb(this.dao).setTransactionSuccessful();
            return kotlin.Unit.INSTANCE;
        } finally {
            // endTransaction in finally always runs, and it commits only when
            // setTransactionSuccessful was reached.
            StudentDaoImpl.getDb(this.dao).endTransaction();
        }
    }
}
