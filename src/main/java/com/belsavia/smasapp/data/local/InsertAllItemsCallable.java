/*
 * Inserts a whole list of class-task entities through the DAO's insertion adapter in one
 * transaction. If the adapter throws partway through, endTransaction runs without success and no
 * row from the list is kept.
 */
package com.belsavia.smasapp.data.local;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class InsertAllItemsCallable implements Callable<Unit> {
  final ClassTaskDaoImpl dao;

  final List items;

  public InsertAllItemsCallable(ClassTaskDaoImpl dao, List items) {
    this.dao = dao;
    this.items = items;
  }

  @Override
  public final Unit call() {
    ClassTaskDaoImpl.getDb(this.dao).beginTransaction();
    try {
      ClassTaskDaoImpl.getInsertionAdapter(this.dao).insert(this.items);
      ClassTaskDaoImpl.getDb(this.dao).setTransactionSuccessful();
    }
    finally {
      ClassTaskDaoImpl.getDb(this.dao).endTransaction();
    }
    return Unit.INSTANCE;
  }
}
