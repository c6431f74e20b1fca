package com.belsavia.smasapp.data.local;

import kotlin.Unit;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Inserts a list of post comment rows in one transaction, so a failed row leaves none of the batch
 * written.
 */
public final class LocalEducatorPostsInsertCallable implements Callable<Unit> {
    final LocalEducatorClassPostCommentDao_Impl this$0;
    final List<LocalEducatorClassPostCommentEntity> val$items;

    public LocalEducatorPostsInsertCallable(LocalEducatorClassPostCommentDao_Impl this$0, List<LocalEducatorClassPostCommentEntity> val$items) {
        this.this$0 = this$0;
        this.val$items = val$items;
    }

    @Override
    public Unit call() {
        LocalEducatorClassPostCommentDao_Impl.getDb(this.this$0).beginTransaction();
        try {
            LocalEducatorClassPostCommentDao_Impl.getInsertionAdapter(this.this$0).insert(this.val$items);
            LocalEducatorClassPostCommentDao_Impl.getDb(this.this$0).setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            // Always ends the transaction; if the insert threw, it rolls back because it was never
            // marked successful.
            LocalEducatorClassPostCommentDao_Impl.getDb(this.this$0).endTransaction();
        }
    }
}
