/*
 * Writes LocalEducatorClassPostCommentEntity objects into local_educator_class_post_comments for
 * Room's insertion adapter. The adapter prepares the SQL from createQuery and calls bind once for
 * each entity. A row with the same key is replaced instead of making the insert fail.
 */
package com.belsavia.smasapp.data.local;

public final class CommentInsertAdapter extends androidx.room.EntityInsertionAdapter {
    final LocalEducatorClassPostCommentDao_Impl dao;

    public CommentInsertAdapter(LocalEducatorClassPostCommentDao_Impl localEducatorClassPostCommentDao, androidx.room.RoomDatabase database) {
        super(database);
        this.dao = localEducatorClassPostCommentDao;
    }

    @Override
    public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL so SQLite assigns a fresh rowid: id 0 inserts a
        // new row, while id 42 replaces row 42. The twelve placeholders follow the order of the
        // column list.
        return "INSERT OR REPLACE INTO `local_educator_class_post_comments` (`id`,`ownerAdminUsername`,`classId`,`postId`,`commentId`,`commentText`,`status`,`createdAt`,`updatedAt`,`authorUsername`,`authorFullName`,`authorProfilePicture`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public void bind(androidx.sqlite.db.SupportSQLiteStatement supportSQLiteStatement, Object educatorClassPostCommentEntity) {
        // The adapter is untyped, so the entity is cast here, and an object of any other type
        // throws ClassCastException.
        LocalEducatorClassPostCommentEntity educatorClassPostCommentEntity2 = (LocalEducatorClassPostCommentEntity) educatorClassPostCommentEntity;
        // The id is a primitive and is always bound as a number; positions 2 through 12 must stay
        // in the same order as the column list in createQuery.
        supportSQLiteStatement.bindLong(1, educatorClassPostCommentEntity2.getId());
        // Each nullable text field binds SQL NULL when absent, because bindString is not handed
        // null.
        if (educatorClassPostCommentEntity2.getOwnerAdminUsername() == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindString(2, educatorClassPostCommentEntity2.getOwnerAdminUsername());
        }
        if (educatorClassPostCommentEntity2.getClassId() == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindString(3, educatorClassPostCommentEntity2.getClassId());
        }
        if (educatorClassPostCommentEntity2.getPostId() == null) {
            supportSQLiteStatement.bindNull(4);
        } else {
            supportSQLiteStatement.bindString(4, educatorClassPostCommentEntity2.getPostId());
        }
        if (educatorClassPostCommentEntity2.getCommentId() == null) {
            supportSQLiteStatement.bindNull(5);
        } else {
            supportSQLiteStatement.bindString(5, educatorClassPostCommentEntity2.getCommentId());
        }
        if (educatorClassPostCommentEntity2.getCommentText() == null) {
            supportSQLiteStatement.bindNull(6);
        } else {
            supportSQLiteStatement.bindString(6, educatorClassPostCommentEntity2.getCommentText());
        }
        if (educatorClassPostCommentEntity2.getStatus() == null) {
            supportSQLiteStatement.bindNull(7);
        } else {
            supportSQLiteStatement.bindString(7, educatorClassPostCommentEntity2.getStatus());
        }
        // Timestamps are stored as text exactly as the entity holds them.
        if (educatorClassPostCommentEntity2.getCreatedAt() == null) {
            supportSQLiteStatement.bindNull(8);
        } else {
            supportSQLiteStatement.bindString(8, educatorClassPostCommentEntity2.getCreatedAt());
        }
        if (educatorClassPostCommentEntity2.getUpdatedAt() == null) {
            supportSQLiteStatement.bindNull(9);
        } else {
            supportSQLiteStatement.bindString(9, educatorClassPostCommentEntity2.getUpdatedAt());
        }
        if (educatorClassPostCommentEntity2.getAuthorUsername() == null) {
            supportSQLiteStatement.bindNull(10);
        } else {
            supportSQLiteStatement.bindString(10, educatorClassPostCommentEntity2.getAuthorUsername());
        }
        if (educatorClassPostCommentEntity2.getAuthorFullName() == null) {
            supportSQLiteStatement.bindNull(11);
        } else {
            supportSQLiteStatement.bindString(11, educatorClassPostCommentEntity2.getAuthorFullName());
        }
        // Position 12 is the last placeholder, so adding a column needs both a new placeholder and
        // a matching bind call.
        if (educatorClassPostCommentEntity2.getAuthorProfilePicture() == null) {
            supportSQLiteStatement.bindNull(12);
        } else {
            supportSQLiteStatement.bindString(12, educatorClassPostCommentEntity2.getAuthorProfilePicture());
        }
    }
}
