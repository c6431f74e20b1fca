/*
 * Room data access for the local_results table. Write methods wrap callables in
 * CoroutinesRoom.execute with the transaction flag set. Read methods acquire a RoomSQLiteQuery and
 * hand it to ResultsByUsernameCallable, which maps the rows and releases the query. The
 * constructor builds one insertion adapter and two shared delete statements, and the static
 * getters expose these and the database to the callable classes in this package.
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

public final class LocalResultDaoImpl implements LocalResultDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfLocalResultEntity;

  private final SharedSQLiteStatement __preparedStmtOfClearAll;

  private final SharedSQLiteStatement __preparedStmtOfClearByUsername;

  /**
   * Each adapter and statement is built once per DAO instance and then reused through acquire and
   * release by every call.
   */
  public LocalResultDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLocalResultEntity = new ResultInsertAdapter(this, __db);
    this.__preparedStmtOfClearAll = new DeleteAllResultsStatement(this, __db);
    this.__preparedStmtOfClearByUsername = new DeleteResultsByUsernameStatement(this, __db);
  }

  @Override
  public final Object upsert(List results, Continuation $completion) {
    // The true flag tells Room's executor to run the callable as a write transaction.
    return androidx.room.CoroutinesRoom.execute(this.__db, true, new InsertListResultsCallable(this, results), $completion);
  }

  @Override
  public final Object clearByUsername(String username, Continuation $completion) {
    return androidx.room.CoroutinesRoom.execute(this.__db, true, new DeleteResultsByUsernameCallable(this, username), $completion);
  }

  @Override
  public final Object getByUsername(String username, Continuation $completion) {
    // Rows come back newest first by resultId; the 1 is the number of bind slots the query needs.
    RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM local_results WHERE username = ? ORDER BY resultId DESC", 1);
    if(username == null) {
      statement.bindNull(1);
    }
    else {
      statement.bindString(1, username);
    }
    // Reads pass false for the transaction flag and a fresh CancellationSignal, so cancelling the
    // coroutine can cancel the query.
    return androidx.room.CoroutinesRoom.execute(this.__db, false, new CancellationSignal(), new ResultsByUsernameCallable(this, statement), $completion);
  }

  @Override
  public final Object replaceByUsername(String username, List results, Continuation continuation) {
    // Runs the dispatcher inside withTransaction, so all of its database work commits or rolls
    // back together.
    return androidx.room.RoomDatabaseKt.withTransaction(this.__db, new LocalDataDispatcher(this, username, results, 6), continuation);
  }

  public static RoomDatabase getDb(LocalResultDaoImpl dao) {
    return dao.__db;
  }

  public static EntityInsertionAdapter getInsertionAdapter(LocalResultDaoImpl dao) {
    return dao.__insertionAdapterOfLocalResultEntity;
  }

  public static SharedSQLiteStatement getClearByUsernameStatement(LocalResultDaoImpl dao) {
    return dao.__preparedStmtOfClearByUsername;
  }

  public Object getAll(final Continuation $completion) {
    // Takes no bind arguments and sorts by id rather than resultId; it reuses the same row mapper,
    // so rows map exactly as they do in getByUsername.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM local_results ORDER BY id DESC", 0);
    return androidx.room.CoroutinesRoom.execute(this.__db, false, new CancellationSignal(), new ResultsByUsernameCallable(this, _statement), $completion);
  }

    public Object clearAll(final Continuation $completion) {
        return androidx.room.CoroutinesRoom.execute(__db, true, new java.util.concurrent.Callable<kotlin.Unit>() {
            @Override
            public kotlin.Unit call() {
                final androidx.sqlite.db.SupportSQLiteStatement _stmt = __preparedStmtOfClearAll.acquire();
                try {
                    __db.beginTransaction();
                    try {
                        _stmt.executeUpdateDelete();
                        __db.setTransactionSuccessful();
                        // Returning from inside the inner try still runs endTransaction and then
                        // releases the statement, in that order.
                        return kotlin.Unit.INSTANCE;
                    } finally {
                        __db.endTransaction();
                    }
                } finally {
                    __preparedStmtOfClearAll.release(_stmt);
                }
            }
        }, $completion);
    }
}
