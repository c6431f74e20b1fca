/*
 * Updates one post's engagement figures through the DAO's shared update statement inside a
 * transaction. It returns the number of rows changed, so a result of 0 means nothing was updated.
 */
package com.belsavia.smasapp.data.local;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

public final class PostCountsCallable implements Callable<Integer> {
  final ClassDaoImpl dao;

  final int likeCount;

  final int commentCount;

  final int shareCount;

  final boolean likedByMe;

  final String postId;

  public PostCountsCallable(ClassDaoImpl dao, int likeCount, int commentCount, int shareCount, boolean likedByMe, String postId) {
    this.dao = dao;
    this.likeCount = likeCount;
    this.commentCount = commentCount;
    this.shareCount = shareCount;
    this.likedByMe = likedByMe;
    this.postId = postId;
  }

  @Override
  public final Integer call() {
    SupportSQLiteStatement _stmt = ClassDaoImpl.getPreparedStmtOfUpdateEngagement(this.dao).acquire();
    // Placeholders 1 to 4 take the like, comment and share counts and the liked flag; placeholder
    // 5 takes the post id, and callers must keep this order.
    _stmt.bindLong(1, ((long)this.likeCount));
    _stmt.bindLong(2, ((long)this.commentCount));
    _stmt.bindLong(3, ((long)this.shareCount));
    // SQLite has no boolean type, so true is stored as 1 and false as 0.
    _stmt.bindLong(4, ((long)(this.likedByMe ? 1 : 0)));
    if(this.postId == null) {
      _stmt.bindNull(5);
    }
    else {
      _stmt.bindString(5, this.postId);
    }
    try {
      ClassDaoImpl.getDb(this.dao).beginTransaction();
      try {
        int _result = _stmt.executeUpdateDelete();
        ClassDaoImpl.getDb(this.dao).setTransactionSuccessful();
        // The count is returned from inside the try, but both finally blocks still end the
        // transaction and release the statement first.
        return _result;
      }
      finally {
        ClassDaoImpl.getDb(this.dao).endTransaction();
      }
    }
    finally {
      ClassDaoImpl.getPreparedStmtOfUpdateEngagement(this.dao).release(_stmt);
    }
  }
}
