/*
 * Inserts a list of task submission attachments through TaskSubmissionAttachmentDaoImpl's
 * insertion adapter inside one transaction, then returns Unit. If any insert throws,
 * setTransactionSuccessful is skipped and endTransaction rolls back, so either the whole list is
 * written or none of it is.
 */
package com.belsavia.smasapp.data.local;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class InsertAllCallable implements Callable<Unit> {
    final /* synthetic */ List items;
    final /* synthetic */ TaskSubmissionAttachmentDaoImpl dao;

    public InsertAllCallable(TaskSubmissionAttachmentDaoImpl taskSubmissionAttachmentDaoImpl, List list) {
        this.dao = taskSubmissionAttachmentDaoImpl;
        this.items = list;
    }

    @Override
    public Unit call() {
        TaskSubmissionAttachmentDaoImpl.getDb(this.dao).beginTransaction();
        try {
            TaskSubmissionAttachmentDaoImpl.getInsertionAdapter(this.dao).insert(this.items);
            TaskSubmissionAttachmentDaoImpl.getDb(this.dao).setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            TaskSubmissionAttachmentDaoImpl.getDb(this.dao).endTransaction();
        }
    }
}
