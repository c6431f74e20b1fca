package com.belsavia.smasapp.data.local;

import Y4.C7;

import android.os.CancellationSignal;

/**
 * DAO for the per-post comment cache state used by educators.
 */
public final class CommentCacheStateDaoImpl implements LocalCacheMarker {
  private final androidx.room.q_2 __db;

  private final androidx.room.g_2 __insertionAdapterOfLocalEducatorClassPostCommentCacheStateEntity;

  private final androidx.room.x_2 __preparedStmtOfDeleteForPost;

  public CommentCacheStateDaoImpl(androidx.room.q_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfLocalEducatorClassPostCommentCacheStateEntity = new EducatorCommentCacheStateInsertAdapter(this, __db);
    this.__preparedStmtOfDeleteForPost = new DeleteEducatorCommentCacheStateStatement(this, __db);
  }

  public static androidx.room.q_2 getDb(CommentCacheStateDaoImpl dao) {
    return dao.__db;
  }

  public static androidx.room.g_2 getInsertionAdapter(CommentCacheStateDaoImpl dao) {
    return dao.__insertionAdapterOfLocalEducatorClassPostCommentCacheStateEntity;
  }

  @Override
  public Object getCommentCacheState(final String ownerAdminUsername, final String classId,
      final String postId,
      final LocalSuspendContinuationH $completion) {
    // All three keys must match; a null argument binds NULL and so finds no row.
    final androidx.room.u_2 _statement = androidx.room.u_2.i(3, "\n"
            + "        SELECT * FROM local_educator_class_post_comment_cache_state\n"
            + "        WHERE ownerAdminUsername = ?\n"
            + "          AND classId = ?\n"
            + "          AND postId = ?\n"
            + "        LIMIT 1\n"
            + "    ");
    int _argIndex = 1;
    if (ownerAdminUsername == null) {
      _statement.u(_argIndex);
    } else {
      _statement.k(_argIndex, ownerAdminUsername);
    }
    _argIndex = 2;
    if (classId == null) {
      _statement.u(_argIndex);
    } else {
      _statement.k(_argIndex, classId);
    }
    _argIndex = 3;
    if (postId == null) {
      _statement.u(_argIndex);
    } else {
      _statement.k(_argIndex, postId);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // False means no transaction; this is a single-table read.
    return C7.b(__db, false, _cancellationSignal, new CommentCacheStateQuery(this, _statement), $completion);
  }

  @Override
  public Object insertCommentCacheState(
      final LocalEducatorClassPostCommentCacheStateEntity state,
      final ReplaceClassesContinuation $completion) {
    return C7.a(__db, new InsertEducatorCommentCacheStateCallable(this, state), $completion);
  }
}
