package com.belsavia.smasapp.data.local;

import android.database.Cursor;

import java.util.concurrent.Callable;

/**
 * Reads at most one comment cache-state row for the bound owner, class and post.
 */
public final class CommentCacheStateQuery implements Callable<LocalEducatorClassPostCommentCacheStateEntity> {
  final CommentCacheStateDaoImpl dao;

  final androidx.room.u_2 statement;

  public CommentCacheStateQuery(final CommentCacheStateDaoImpl dao,
      final androidx.room.u_2 statement) {
    this.dao = dao;
    this.statement = statement;
  }

  @Override
  public LocalEducatorClassPostCommentCacheStateEntity call() {
    // Stays null when no row matches, so callers must treat null as "not cached yet".
    LocalEducatorClassPostCommentCacheStateEntity _result = null;
    final Cursor _cursor = Y4.X5_2.b(CommentCacheStateDaoImpl.getDb(dao), statement, false);
    try {
      // Columns are looked up by name because the query uses SELECT *, whose column order follows
      // the table.
      final int _cursorIndexOfId = Y4.R5_2.b(_cursor, "id");
      final int _cursorIndexOfOwnerAdminUsername = Y4.R5_2.b(_cursor, "ownerAdminUsername");
      final int _cursorIndexOfClassId = Y4.R5_2.b(_cursor, "classId");
      final int _cursorIndexOfPostId = Y4.R5_2.b(_cursor, "postId");
      final int _cursorIndexOfCachedAt = Y4.R5_2.b(_cursor, "cachedAt");
      // Only the first row is read; the query's LIMIT 1 means there is never more.
      if (_cursor.moveToFirst()) {
        final long _tmpId;
        // The id is read as a primitive, so a NULL id comes back as 0.
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpOwnerAdminUsername;
        if (_cursor.isNull(_cursorIndexOfOwnerAdminUsername)) {
          _tmpOwnerAdminUsername = null;
        } else {
          _tmpOwnerAdminUsername = _cursor.getString(_cursorIndexOfOwnerAdminUsername);
        }
        final String _tmpClassId;
        if (_cursor.isNull(_cursorIndexOfClassId)) {
          _tmpClassId = null;
        } else {
          _tmpClassId = _cursor.getString(_cursorIndexOfClassId);
        }
        final String _tmpPostId;
        if (_cursor.isNull(_cursorIndexOfPostId)) {
          _tmpPostId = null;
        } else {
          _tmpPostId = _cursor.getString(_cursorIndexOfPostId);
        }
        final String _tmpCachedAt;
        if (_cursor.isNull(_cursorIndexOfCachedAt)) {
          _tmpCachedAt = null;
        } else {
          _tmpCachedAt = _cursor.getString(_cursorIndexOfCachedAt);
        }
        _result = new LocalEducatorClassPostCommentCacheStateEntity(_tmpId,_tmpOwnerAdminUsername,_tmpClassId,_tmpPostId,_tmpCachedAt);
      }
      return _result;
    } finally {
      _cursor.close();
      // Releases the query statement after the cursor closes; the statement is not reused after
      // this call.
      statement.m();
    }
  }
}
