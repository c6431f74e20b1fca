/*
 * Runs the prepared cache-state lookup on the DAO's database and maps the first row, if there is
 * one, to a LocalEducatorClassPostCommentCacheStateEntity. It returns null when no row matches.
 */
package com.belsavia.smasapp.data.local;

import android.database.Cursor;

import java.util.concurrent.Callable;

public final class CommentCacheStateQuery implements Callable<LocalEducatorClassPostCommentCacheStateEntity> {
  final CommentCacheStateDaoImpl dao;

  final androidx.room.RoomSQLiteQuery statement;

  public CommentCacheStateQuery(final CommentCacheStateDaoImpl dao,
      final androidx.room.RoomSQLiteQuery statement) {
    this.dao = dao;
    this.statement = statement;
  }

  @Override
  public LocalEducatorClassPostCommentCacheStateEntity call() {
    LocalEducatorClassPostCommentCacheStateEntity _result = null;
    final Cursor _cursor = androidx.room.util.DBUtil.query(CommentCacheStateDaoImpl.getDb(dao), statement, false, null);
    try {
      // getColumnIndexOrThrow raises an exception for a missing column instead of returning -1, so
      // a schema mismatch fails at this point rather than during reads.
      final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfOwnerAdminUsername = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "ownerAdminUsername");
      final int _cursorIndexOfClassId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "classId");
      final int _cursorIndexOfPostId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "postId");
      final int _cursorIndexOfCachedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "cachedAt");
      // Only the first row is read; any extra rows are ignored.
      if (_cursor.moveToFirst()) {
        final long _tmpId;
        // id is read as a long with no null branch. The four text columns map NULL to a null
        // String.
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
      // Both the cursor and the query are released on every exit. The statement returns to Room's
      // pool after one call, so each call needs a newly acquired statement.
      _cursor.close();
      statement.release();
    }
  }
}
