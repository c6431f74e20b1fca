package com.belsavia.smasapp.data.local;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

import java.util.concurrent.Callable;

/**
 * Deletes all stored comments for one owner, class and post in a transaction.
 */
public final class AttendancePostDeleteCallable implements Callable<Unit> {
    final LocalEducatorClassPostCommentDao_Impl this$0;
    final String val$classId;
    final String val$ownerAdminUsername;
    final String val$postId;

    public AttendancePostDeleteCallable(LocalEducatorClassPostCommentDao_Impl this$0, String val$ownerAdminUsername, String val$classId, String val$postId) {
        this.this$0 = this$0;
        this.val$ownerAdminUsername = val$ownerAdminUsername;
        this.val$classId = val$classId;
        this.val$postId = val$postId;
    }

    @Override
    public Unit call() {
        // Borrows the DAO's shared prepared statement; the outer finally always returns it, even
        // if binding or execution throws.
        SupportSQLiteStatement _stmt = LocalEducatorClassPostCommentDao_Impl.getDeleteForPostStatement(this.this$0).acquire();
        // Binding order must match the placeholders: owner, class, post. A null binds SQL NULL,
        // which matches no rows.
        if (this.val$ownerAdminUsername == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, this.val$ownerAdminUsername);
        }
        if (this.val$classId == null) {
            _stmt.bindNull(2);
        } else {
            _stmt.bindString(2, this.val$classId);
        }
        if (this.val$postId == null) {
            _stmt.bindNull(3);
        } else {
            _stmt.bindString(3, this.val$postId);
        }
        // The transaction sits inside the release block, so the statement is released only after
        // the transaction has ended.
        try {
            LocalEducatorClassPostCommentDao_Impl.getDb(this.this$0).beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                LocalEducatorClassPostCommentDao_Impl.getDb(this.this$0).setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                LocalEducatorClassPostCommentDao_Impl.getDb(this.this$0).endTransaction();
            }
        } finally {
            LocalEducatorClassPostCommentDao_Impl.getDeleteForPostStatement(this.this$0).release(_stmt);
        }
    }
}
