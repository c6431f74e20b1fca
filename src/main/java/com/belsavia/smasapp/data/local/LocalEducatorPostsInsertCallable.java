/*
 * Inserts a list of post-comment entities through the dao's insertion adapter inside one
 * transaction, returning Unit so Room can run it as a callable. Either the whole list is committed
 * or, if any insert throws, none of it is.
 */
package com.belsavia.smasapp.data.local;

import kotlin.Unit;

import java.util.List;
import java.util.concurrent.Callable;

public final class LocalEducatorPostsInsertCallable implements Callable<Unit> {
    final LocalEducatorClassPostCommentDao_Impl dao;
    final List<LocalEducatorClassPostCommentEntity> items;

    public LocalEducatorPostsInsertCallable(LocalEducatorClassPostCommentDao_Impl dao, List<LocalEducatorClassPostCommentEntity> items) {
        this.dao = dao;
        this.items = items;
    }

    @Override
    public Unit call() {
        LocalEducatorClassPostCommentDao_Impl.getDb(this.dao).beginTransaction();
        try {
            LocalEducatorClassPostCommentDao_Impl.getInsertionAdapter(this.dao).insert(this.items);
            LocalEducatorClassPostCommentDao_Impl.getDb(this.dao).setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            // Without setTransactionSuccessful having run, endTransaction here rolls back every
            // row inserted so far.
            LocalEducatorClassPostCommentDao_Impl.getDb(this.dao).endTransaction();
        }
    }
}
