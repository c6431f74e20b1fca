/*
 * Inserts a list of gradebook rows through the DAO's insert adapter in one transaction and returns
 * Unit, so either every row is written or none.
 */
package com.belsavia.smasapp.data.local;

import java.util.List;
import java.util.concurrent.Callable;

public final class ReplaceGradebookRowsCallable implements Callable {
    final List items;
    final GradebookDao dao;

    public ReplaceGradebookRowsCallable(GradebookDao gradebookRowDao, List list) {
        this.dao = gradebookRowDao;
        this.items = list;
    }

    @Override
    public final Object call() {
        GradebookDao.getDb(this.dao).beginTransaction();
        try {
            // insert on a list runs the statement once per element; an empty list commits a
            // transaction that writes nothing.
            GradebookDao.getGradebookRowInsertAdapter(this.dao).insert(this.items);
            GradebookDao.getDb(this.dao).setTransactionSuccessful();
            return kotlin.Unit.INSTANCE;
        } finally {
            GradebookDao.getDb(this.dao).endTransaction();
        }
    }
}
