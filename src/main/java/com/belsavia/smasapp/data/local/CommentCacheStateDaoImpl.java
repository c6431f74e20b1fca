package com.belsavia.smasapp.data.local;

import androidx.room.CoroutinesRoom;

import android.os.CancellationSignal;

/**
 * DAO for the per-post comment cache state used by educators.
 */
public final class CommentCacheStateDaoImpl implements LocalCacheMarker {
  private final androidx.room.RoomDatabase __db;

  private final androidx.room.EntityInsertionAdapter __insertionAdapterOfLocalEducatorClassPostCommentCacheStateEntity;

  private final androidx.room.SharedSQLiteStatement __preparedStmtOfDeleteForPost;

  public CommentCacheStateDaoImpl(androidx.room.RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLocalEducatorClassPostCommentCacheStateEntity = new EducatorCommentCacheStateInsertAdapter(this, __db);
    this.__preparedStmtOfDeleteForPost = new DeleteEducatorCommentCacheStateStatement(this, __db);
  }

  public static androidx.room.RoomDatabase getDb(CommentCacheStateDaoImpl dao) {
    return dao.__db;
  }

  public static androidx.room.EntityInsertionAdapter getInsertionAdapter(CommentCacheStateDaoImpl dao) {
    return dao.__insertionAdapterOfLocalEducatorClassPostCommentCacheStateEntity;
  }

  @Override
  public Object getCommentCacheState(final String ownerAdminUsername, final String classId,
      final String postId,
      final LocalSuspendContinuationH $completion) {
    // All three keys must match; a null argument binds NULL and so finds no row.
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.i(3, "\n"
            + "        SELECT * FROM local_educator_class_post_comment_cache_state\n"
            + "        WHERE ownerAdminUsername = ?\n"
            + "          AND classId = ?\n"
            + "          AND postId = ?\n"
            + "        LIMIT 1\n"
            + "    ");
    int _argIndex = 1;
    if (ownerAdminUsername == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ownerAdminUsername);
    }
    _argIndex = 2;
    if (classId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, classId);
    }
    _argIndex = 3;
    if (postId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, postId);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // False means no transaction; this is a single-table read.
    return androidx.room.CoroutinesRoom.execute(__db, false, _cancellationSignal, new CommentCacheStateQuery(this, _statement), $completion);
  }

  @Override
  public Object insertCommentCacheState(
      final LocalEducatorClassPostCommentCacheStateEntity state,
      final ReplaceClassesContinuation $completion) {
    return androidx.room.CoroutinesRoom.execute(__db, true, new InsertEducatorCommentCacheStateCallable(this, state), $completion);
  }
}
