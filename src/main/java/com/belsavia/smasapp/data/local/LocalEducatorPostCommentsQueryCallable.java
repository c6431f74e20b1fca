package com.belsavia.smasapp.data.local;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Reads every row of a comment query into entities, one per row.
 */
public final class LocalEducatorPostCommentsQueryCallable implements Callable<List<LocalEducatorClassPostCommentEntity>> {
    final LocalEducatorClassPostCommentDao_Impl dao;
    final RoomSQLiteQuery statement;

    public LocalEducatorPostCommentsQueryCallable(LocalEducatorClassPostCommentDao_Impl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public List<LocalEducatorClassPostCommentEntity> call() {
        // false means the cursor is not wrapped for cancellation; the read runs as is.
        Cursor Cursor = androidx.room.util.DBUtil.query(LocalEducatorClassPostCommentDao_Impl.getDb(this.dao), this.statement, false);
        try {
            // Columns are looked up once by name and throw if any are missing, so renaming a
            // column breaks the read immediately rather than silently.
            int columnIndexOrThrowId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(Cursor, "id");
            int columnIndexOrThrowOwnerAdminUsername = androidx.room.util.CursorUtil.getColumnIndexOrThrow(Cursor, "ownerAdminUsername");
            int columnIndexOrThrowClassId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(Cursor, "classId");
            int columnIndexOrThrowPostId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(Cursor, "postId");
            int columnIndexOrThrowCommentId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(Cursor, "commentId");
            int columnIndexOrThrowCommentText = androidx.room.util.CursorUtil.getColumnIndexOrThrow(Cursor, "commentText");
            int columnIndexOrThrowStatus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(Cursor, "status");
            int columnIndexOrThrowCreatedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(Cursor, "createdAt");
            int columnIndexOrThrowUpdatedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(Cursor, "updatedAt");
            int columnIndexOrThrowAuthorUsername = androidx.room.util.CursorUtil.getColumnIndexOrThrow(Cursor, "authorUsername");
            int columnIndexOrThrowAuthorFullName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(Cursor, "authorFullName");
            int columnIndexOrThrowAuthorProfilePicture = androidx.room.util.CursorUtil.getColumnIndexOrThrow(Cursor, "authorProfilePicture");
            // The list is pre-sized to the row count, so it does not grow while rows are added.
            List comments = new ArrayList(Cursor.getCount());
            while (Cursor.moveToNext()) {
                // Only id is read as a long; every text column maps SQL NULL to Java null rather
                // than an empty string.
                LocalEducatorClassPostCommentEntity commentEntity = new LocalEducatorClassPostCommentEntity(Cursor.getLong(columnIndexOrThrowId), 
                Cursor.isNull(columnIndexOrThrowOwnerAdminUsername) ? null : Cursor.getString(columnIndexOrThrowOwnerAdminUsername), 
                Cursor.isNull(columnIndexOrThrowClassId) ? null : Cursor.getString(columnIndexOrThrowClassId), 
                Cursor.isNull(columnIndexOrThrowPostId) ? null : Cursor.getString(columnIndexOrThrowPostId), 
                Cursor.isNull(columnIndexOrThrowCommentId) ? null : Cursor.getString(columnIndexOrThrowCommentId), 
                Cursor.isNull(columnIndexOrThrowCommentText) ? null : Cursor.getString(columnIndexOrThrowCommentText), 
                Cursor.isNull(columnIndexOrThrowStatus) ? null : Cursor.getString(columnIndexOrThrowStatus), 
                Cursor.isNull(columnIndexOrThrowCreatedAt) ? null : Cursor.getString(columnIndexOrThrowCreatedAt), 
                Cursor.isNull(columnIndexOrThrowUpdatedAt) ? null : Cursor.getString(columnIndexOrThrowUpdatedAt), 
                Cursor.isNull(columnIndexOrThrowAuthorUsername) ? null : Cursor.getString(columnIndexOrThrowAuthorUsername), 
                Cursor.isNull(columnIndexOrThrowAuthorFullName) ? null : Cursor.getString(columnIndexOrThrowAuthorFullName), 
                Cursor.isNull(columnIndexOrThrowAuthorProfilePicture) ? null : Cursor.getString(columnIndexOrThrowAuthorProfilePicture));
                comments.add(commentEntity);
            }
            return comments;
        } finally {
            // Closes the cursor and releases the statement on both success and failure; after this
            // the statement must not be reused.
            Cursor.close();
            this.statement.release();
        }
    }
}
