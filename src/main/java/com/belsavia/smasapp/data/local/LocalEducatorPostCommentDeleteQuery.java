/*
 * Supplies the reusable SQL that deletes the local comments of one post, matched by owner admin,
 * class and post. Callers bind those three values as placeholders 1 to 3; binding NULL matches no
 * rows.
 */
package com.belsavia.smasapp.data.local;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class LocalEducatorPostCommentDeleteQuery extends SharedSQLiteStatement {
    final LocalEducatorClassPostCommentDao_Impl dao;

    public LocalEducatorPostCommentDeleteQuery(LocalEducatorClassPostCommentDao_Impl dao, RoomDatabase __db) {
        super(__db);
        this.dao = dao;
    }

    @Override
    public String createQuery() {
        return "\n        DELETE FROM local_educator_class_post_comments\n        WHERE ownerAdminUsername = ?\n          AND classId = ?\n          AND postId = ?\n    ";
    }
}
