/*
 * Runs the DAO's clear-media shared statement, which binds no arguments, inside a database
 * transaction and returns Unit so a Room coroutine executor can call it.
 */
package com.belsavia.smasapp.data.local;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class ClearAllCallable implements Callable<Unit> {
  final ClassDaoImpl dao;

  public ClearAllCallable(ClassDaoImpl dao) {
    this.dao = dao;
  }

  @Override
  public final Unit call() {
    SupportSQLiteStatement _stmt = ClassDaoImpl.getPreparedStmtOfClearMedia(this.dao).acquire();
    try {
      ClassDaoImpl.getDb(this.dao).beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        ClassDaoImpl.getDb(this.dao).setTransactionSuccessful();
      }
      finally {
        ClassDaoImpl.getDb(this.dao).endTransaction();
      }
    }
    finally {
      // Runs even when the delete throws, so the shared statement is always handed back after the
      // transaction has ended.
      ClassDaoImpl.getPreparedStmtOfClearMedia(this.dao).release(_stmt);
    }
    return Unit.INSTANCE;
  }
}
