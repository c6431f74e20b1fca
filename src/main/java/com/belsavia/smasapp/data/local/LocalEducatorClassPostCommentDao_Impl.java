/*
 * Implements the post-comment DAO with Room's coroutine helpers: each operation hands a callable
 * to Room's executor and suspends on the given continuation. Writes run with the transaction flag
 * set and the read runs without it. replaceForPost wraps its delete and insert in one
 * withTransaction block. The helper objects receive this DAO and reach its database, insertion
 * adapter and delete statement through the static getters, so those fields are shared by every
 * call.
 */
package com.belsavia.smasapp.data.local;

import kotlin.coroutines.Continuation;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabaseKt;

import android.os.CancellationSignal;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

/**
 * Room-backed access to the cached comments of educator class posts, keyed by owner admin
 * username, class id and post id.
 */
public final class LocalEducatorClassPostCommentDao_Impl implements LocalEducatorClassPostCommentDao {
    /**
     * This is the database that every operation and helper runs against, fixed for the DAO's life.
     */
    private final RoomDatabase __db;
    /**
     * Holds the INSERT for one comment entity, which insertAll's callable applies across the whole
     * list.
     */
    private final EntityInsertionAdapter __insertionAdapterOfLocalEducatorClassPostCommentEntity;
    /**
     * One prepared DELETE is shared by every deleteForPost call instead of being compiled each
     * time.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteForPost;

    /**
     * Both helpers are built once and receive this DAO so they can call back into it.
     */
    public LocalEducatorClassPostCommentDao_Impl(RoomDatabase roomDatabase) {
        __db = roomDatabase;
        __insertionAdapterOfLocalEducatorClassPostCommentEntity =
                new CommentInsertAdapter(this, roomDatabase);
        __preparedStmtOfDeleteForPost = new LocalEducatorPostCommentDeleteQuery(this, roomDatabase);
    }

    /**
     * Static accessors let the helper callables and statements reach the private fields of this
     * DAO.
     */
    public static RoomDatabase getDb(LocalEducatorClassPostCommentDao_Impl dao) {
        return dao.__db;
    }

    public static EntityInsertionAdapter getInsertionAdapter(LocalEducatorClassPostCommentDao_Impl dao) {
        return dao.__insertionAdapterOfLocalEducatorClassPostCommentEntity;
    }

    public static SharedSQLiteStatement getDeleteForPostStatement(LocalEducatorClassPostCommentDao_Impl dao) {
        return dao.__preparedStmtOfDeleteForPost;
    }

    // Deletes every cached comment of one post.
    public final Object deleteForPost(String ownerAdminUsername, String classId, String postId, Continuation continuation) {
        // Runs the delete through C7.a with the DAO's database; the callable binds the three keys
        // and executes the shared delete statement.
        return androidx.room.CoroutinesRoom.execute(__db, true, new AttendancePostDeleteCallable(this, ownerAdminUsername, classId, postId), continuation);
    }

    // Loads the cached comments of one post ordered by id.
    public final Object getForPost(String ownerAdminUsername, String classId, String postId, Continuation continuation) {
        // The query takes three bind arguments, bound in the order owner, class, post to match the
        // placeholders.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("\n        SELECT * FROM local_educator_class_post_comments\n        WHERE ownerAdminUsername = ?\n          AND classId = ?\n          AND postId = ?\n        ORDER BY id ASC\n    ", 3);
        // A null key is bound as SQL NULL, and "= NULL" never matches, so a null argument yields
        // an empty list rather than an error.
        if (ownerAdminUsername == null) {
            statement.bindNull(1);
        } else {
            // Placeholder positions are numbered from 1.
            statement.bindString(1, ownerAdminUsername);
        }
        if (classId == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, classId);
        }
        if (postId == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, postId);
        }
        // The read goes through C7.b with a fresh CancellationSignal, so cancelling the caller can
        // abort the query.
        return androidx.room.CoroutinesRoom.execute(
                __db,
                false,
                new CancellationSignal(),
                new LocalEducatorPostCommentsQueryCallable(this, statement),
                continuation);
    }

    // Stores a batch of comments.
    public final Object insertAll(List list, Continuation continuation) {
        // The whole list is inserted by one callable, so a failure partway leaves none of the
        // batch written.
        return androidx.room.CoroutinesRoom.execute(__db, true, new LocalEducatorPostsInsertCallable(this, list), continuation);
    }

    // Replaces the cached comments of one post.
    public final Object replaceForPost(String ownerAdminUsername, String classId, String postId, List comments, Continuation continuation) {
        // Mode 0 picks the comment branch inside DispatchingSuspendFunction; F7.a runs it against
        // this database so delete and insert share one transaction.
        return androidx.room.RoomDatabaseKt.withTransaction(
                __db,
                new DispatchingSuspendFunction(this, ownerAdminUsername, classId, postId, comments, 0),
                continuation);
    }
}
