/*
 * Runs a prepared comments query against the dao's database and maps each result row to a
 * LocalEducatorClassPostCommentEntity. Column positions are looked up by name once, then the
 * cursor is walked row by row into a list. Both the cursor and the prepared query are released
 * when the call ends, so each query object serves one call only.
 */
package com.belsavia.smasapp.data.local;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class LocalEducatorPostCommentsQueryCallable implements Callable<List<LocalEducatorClassPostCommentEntity>> {
    final LocalEducatorClassPostCommentDao_Impl dao;
    final RoomSQLiteQuery statement;

    public LocalEducatorPostCommentsQueryCallable(LocalEducatorClassPostCommentDao_Impl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public List<LocalEducatorClassPostCommentEntity> call() {
        Cursor cursor = androidx.room.util.DBUtil.query(LocalEducatorClassPostCommentDao_Impl.getDb(this.dao), this.statement, false);
        try {
            // getColumnIndexOrThrow fails fast if the query's result lacks any of these twelve
            // columns, so the query must select them all, for example with SELECT *.
            int columnIndexOrThrowId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int columnIndexOrThrowOwnerAdminUsername = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "ownerAdminUsername");
            int columnIndexOrThrowClassId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "classId");
            int columnIndexOrThrowPostId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "postId");
            int columnIndexOrThrowCommentId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "commentId");
            int columnIndexOrThrowCommentText = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "commentText");
            int columnIndexOrThrowStatus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "status");
            int columnIndexOrThrowCreatedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
            int columnIndexOrThrowUpdatedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
            int columnIndexOrThrowAuthorUsername = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "authorUsername");
            int columnIndexOrThrowAuthorFullName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "authorFullName");
            int columnIndexOrThrowAuthorProfilePicture = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "authorProfilePicture");
            // The list is pre-sized to the row count. A query with no matching rows returns an
            // empty list, not null.
            List comments = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // The id is read as a long without a null check. Each text column becomes null
                // when its cell is NULL. Arguments follow the entity constructor's order: id,
                // owner, class, post, comment id, text, status, created, updated, then author
                // username, full name and picture.
                LocalEducatorClassPostCommentEntity commentEntity = new LocalEducatorClassPostCommentEntity(cursor.getLong(columnIndexOrThrowId), 
                cursor.isNull(columnIndexOrThrowOwnerAdminUsername) ? null : cursor.getString(columnIndexOrThrowOwnerAdminUsername), 
                cursor.isNull(columnIndexOrThrowClassId) ? null : cursor.getString(columnIndexOrThrowClassId), 
                cursor.isNull(columnIndexOrThrowPostId) ? null : cursor.getString(columnIndexOrThrowPostId), 
                cursor.isNull(columnIndexOrThrowCommentId) ? null : cursor.getString(columnIndexOrThrowCommentId), 
                cursor.isNull(columnIndexOrThrowCommentText) ? null : cursor.getString(columnIndexOrThrowCommentText), 
                cursor.isNull(columnIndexOrThrowStatus) ? null : cursor.getString(columnIndexOrThrowStatus), 
                cursor.isNull(columnIndexOrThrowCreatedAt) ? null : cursor.getString(columnIndexOrThrowCreatedAt), 
                cursor.isNull(columnIndexOrThrowUpdatedAt) ? null : cursor.getString(columnIndexOrThrowUpdatedAt), 
                cursor.isNull(columnIndexOrThrowAuthorUsername) ? null : cursor.getString(columnIndexOrThrowAuthorUsername), 
                cursor.isNull(columnIndexOrThrowAuthorFullName) ? null : cursor.getString(columnIndexOrThrowAuthorFullName), 
                cursor.isNull(columnIndexOrThrowAuthorProfilePicture) ? null : cursor.getString(columnIndexOrThrowAuthorProfilePicture));
                // Rows are appended in cursor order, so any ordering comes from the query's ORDER
                // BY.
                comments.add(commentEntity);
            }
            return comments;
        } finally {
            // Closing the cursor and releasing the query happen in finally, so both also happen
            // when mapping throws; the query must not be reused after this call.
            cursor.close();
            this.statement.release();
        }
    }
}
