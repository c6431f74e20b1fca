/*
 * Deletes one post by id: it acquires the DAO's shared delete statement, binds the id to
 * placeholder 1, and runs the delete inside a transaction.
 */
package com.belsavia.smasapp.data.local;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DeletePostCallable implements Callable<Unit> {
  final ClassDaoImpl dao;

  final String postId;

  public DeletePostCallable(ClassDaoImpl dao, String postId) {
    this.dao = dao;
    this.postId = postId;
  }

  @Override
  public final Unit call() {
    SupportSQLiteStatement _stmt = ClassDaoImpl.getPreparedStmtOfDeletePostById(this.dao).acquire();
    // A null postId is bound as SQL NULL, so placeholder 1 is always filled before the statement
    // executes.
    if(this.postId == null) {
      _stmt.bindNull(1);
    }
    else {
      _stmt.bindString(1, this.postId);
    }
    try {
      ClassDaoImpl.getDb(this.dao).beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        // Marked successful only after the delete returns; if it throws, endTransaction rolls the
        // transaction back.
        ClassDaoImpl.getDb(this.dao).setTransactionSuccessful();
      }
      finally {
        ClassDaoImpl.getDb(this.dao).endTransaction();
      }
    }
    finally {
      ClassDaoImpl.getPreparedStmtOfDeletePostById(this.dao).release(_stmt);
    }
    return Unit.INSTANCE;
  }
}
