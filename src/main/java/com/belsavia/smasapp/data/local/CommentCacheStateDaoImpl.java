/*
 * Room data-access object for the per-post comment cache state of educator classes; each row is
 * looked up by owner admin username, class id and post id together. getForPost binds the
 * three-argument lookup and hands it to CommentCacheStateQuery. upsert delegates to a separate
 * callable, while deleteForPost runs the shared delete statement inline. All three are suspend
 * calls run through CoroutinesRoom.execute.
 */
package com.belsavia.smasapp.data.local;

import kotlin.coroutines.Continuation;
import androidx.room.CoroutinesRoom;

import android.os.CancellationSignal;

public final class CommentCacheStateDaoImpl implements LocalEducatorClassPostCommentCacheStateDao {
  private final androidx.room.RoomDatabase __db;

  private final androidx.room.EntityInsertionAdapter __insertionAdapterOfLocalEducatorClassPostCommentCacheStateEntity;

  /**
   * Shared delete statement; each acquire is paired with a release so the compiled statement can
   * be reused.
   */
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
  public Object getForPost(final String ownerAdminUsername, final String classId, final String postId, final Continuation $completion) {
    // LIMIT 1 returns at most one row. If several rows share the same triple, SQL does not specify
    // which one comes back.
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire("\n"
            + "        SELECT * FROM local_educator_class_post_comment_cache_state\n"
            + "        WHERE ownerAdminUsername = ?\n"
            + "          AND classId = ?\n"
            + "          AND postId = ?\n"
            + "        LIMIT 1\n"
            + "    ", 3);
    int _argIndex = 1;
    // A null argument is bound as SQL NULL. Because = NULL never matches, any null argument yields
    // no row.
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
    // false means the read runs without a transaction; the signal lets coroutine cancellation
    // abort the query.
    return androidx.room.CoroutinesRoom.execute(__db, false, _cancellationSignal, new CommentCacheStateQuery(this, _statement), $completion);
  }

  @Override
  public Object upsert(final LocalEducatorClassPostCommentCacheStateEntity state, final Continuation $completion) {
    // The write runs in a transaction through InsertEducatorCommentCacheStateCallable.
    return androidx.room.CoroutinesRoom.execute(__db, true, new InsertEducatorCommentCacheStateCallable(this, state), $completion);
  }

    public Object deleteForPost(final String ownerAdminUsername, final String classId, final String postId, final Continuation $completion) {
        return androidx.room.CoroutinesRoom.execute(__db, true, new java.util.concurrent.Callable<kotlin.Unit>() {
            @Override
            public kotlin.Unit call() {
                // Arguments are bound in the statement's placeholder order: owner, then class,
                // then post. They are bound with bindString and no null branch, so callers pass
                // non-null values.
                final androidx.sqlite.db.SupportSQLiteStatement _stmt = __preparedStmtOfDeleteForPost.acquire();
                _stmt.bindString(1, ownerAdminUsername);
                _stmt.bindString(2, classId);
                _stmt.bindString(3, postId);
                try {
                    // The delete runs in its own transaction; endTransaction commits only after
                    // setTransactionSuccessful.
                    __db.beginTransaction();
                    try {
                        _stmt.executeUpdateDelete();
                        __db.setTransactionSuccessful();
                        return kotlin.Unit.INSTANCE;
                    } finally {
                        __db.endTransaction();
                    }
                } finally {
                    // Releasing in the outer finally returns the statement to the shared slot even
                    // when the delete or the transaction throws.
                    __preparedStmtOfDeleteForPost.release(_stmt);
                }
            }
        }, $completion);
    }
}
