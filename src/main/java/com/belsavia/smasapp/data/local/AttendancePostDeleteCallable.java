/*
 * Deletes, inside one write transaction, the rows picked out by the dao's shared delete-for-post
 * statement for one owner admin, class and post, and returns Unit so Room can run it as a
 * callable. It acquires the statement from the dao, binds the three keys, executes, and always
 * hands the statement back.
 */
package com.belsavia.smasapp.data.local;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

import java.util.concurrent.Callable;

public final class AttendancePostDeleteCallable implements Callable<Unit> {
    final LocalEducatorClassPostCommentDao_Impl dao;
    final String classId;
    final String ownerAdminUsername;
    final String postId;

    public AttendancePostDeleteCallable(LocalEducatorClassPostCommentDao_Impl dao, String ownerAdminUsername, String classId, String postId) {
        this.dao = dao;
        this.ownerAdminUsername = ownerAdminUsername;
        this.classId = classId;
        this.postId = postId;
    }

    @Override
    public Unit call() {
        SupportSQLiteStatement _stmt = LocalEducatorClassPostCommentDao_Impl.getDeleteForPostStatement(this.dao).acquire();
        // Placeholders 1, 2 and 3 take owner, class and post in that order; a null key is bound as
        // SQL NULL, not skipped.
        if (this.ownerAdminUsername == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, this.ownerAdminUsername);
        }
        if (this.classId == null) {
            _stmt.bindNull(2);
        } else {
            _stmt.bindString(2, this.classId);
        }
        if (this.postId == null) {
            _stmt.bindNull(3);
        } else {
            _stmt.bindString(3, this.postId);
        }
        // endTransaction sits in the inner finally so a failed delete rolls back; release sits in
        // the outer finally so the shared statement returns to the dao even then.
        try {
            LocalEducatorClassPostCommentDao_Impl.getDb(this.dao).beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                LocalEducatorClassPostCommentDao_Impl.getDb(this.dao).setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                LocalEducatorClassPostCommentDao_Impl.getDb(this.dao).endTransaction();
            }
        } finally {
            LocalEducatorClassPostCommentDao_Impl.getDeleteForPostStatement(this.dao).release(_stmt);
        }
    }
}
