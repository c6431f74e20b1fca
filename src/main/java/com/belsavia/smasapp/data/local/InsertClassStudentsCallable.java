/*
 * Inserts a list of class student entities through the DAO's insertion adapter in one transaction
 * and returns Unit for a suspend caller.
 */
package com.belsavia.smasapp.data.local;

import java.util.List;
import java.util.concurrent.Callable;

public final class InsertClassStudentsCallable implements Callable {
    final EducatorClassStudentDaoImpl dao;
    final List items;

    public InsertClassStudentsCallable(EducatorClassStudentDaoImpl dao, List list) {
        this.dao = dao;
        this.items = list;
    }

    @Override
    public Object call() {
        EducatorClassStudentDaoImpl.getDb(this.dao).beginTransaction();
        try {
            EducatorClassStudentDaoImpl.getInsertionAdapter(this.dao).insert(this.items);
            // This line is reached only if every insert succeeded. If one throws, it is skipped
            // and endTransaction rolls back the whole list, so no partial batch remains.
            EducatorClassStudentDaoImpl.getDb(this.dao).setTransactionSuccessful();
            return kotlin.Unit.INSTANCE;
        } finally {
            EducatorClassStudentDaoImpl.getDb(this.dao).endTransaction();
        }
    }
}
