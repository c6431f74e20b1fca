/*
 * Inserts a list of task attachments through the DAO's insertion adapter in a single transaction
 * and returns Unit.
 */
package com.belsavia.smasapp.data.local;

import kotlin.Unit;

import java.util.List;
import java.util.concurrent.Callable;

public final class InsertAttachmentsCallable implements Callable {
    final TaskAttachmentDao dao;
    final List items;

    public InsertAttachmentsCallable(TaskAttachmentDao taskAttachmentDao, List list) {
        this.dao = taskAttachmentDao;
        this.items = list;
    }

    @Override
    public Object call() {
        TaskAttachmentDao.getDb(this.dao).beginTransaction();
        try {
            // One transaction covers the whole list, so a failure on any item rolls back every
            // item inserted before it.
            TaskAttachmentDao.getInsertionAdapter(this.dao).insert(this.items);
            TaskAttachmentDao.getDb(this.dao).setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            TaskAttachmentDao.getDb(this.dao).endTransaction();
        }
    }
}
