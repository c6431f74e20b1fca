/*
 * Room-backed access to local_gradebook_rows: it reads one quiz's rows, upserts lists of rows,
 * clears a quiz, and replaces a quiz's rows inside one transaction. The constructor builds one
 * insertion adapter and one shared delete statement from the same database. Static getters expose
 * them and the database to the separate callables, which CoroutinesRoom runs off the calling
 * thread.
 */
package com.belsavia.smasapp.data.local;

import kotlin.coroutines.Continuation;
import androidx.room.CoroutinesRoom;


import android.os.CancellationSignal;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class GradebookDao implements LocalGradebookDao {
   private final RoomDatabase __db;

   private final EntityInsertionAdapter<LocalGradebookRowEntity> __insertionAdapterOfLocalGradebookRowEntity;

   private final SharedSQLiteStatement __preparedStmtOfClearByQuizId;

   public GradebookDao(RoomDatabase _db) {
      this.__db = _db;
      this.__insertionAdapterOfLocalGradebookRowEntity = new GradebookRowInsertionAdapter(this, _db);
      this.__preparedStmtOfClearByQuizId = new DeleteGradebookRowsByQuizStatement(this, _db);
   }

   /**
    * Static accessors let the helper classes in this package reach the private fields.
    */
   public static RoomDatabase getDb(GradebookDao owner) {
      return owner.__db;
   }

   public static EntityInsertionAdapter<LocalGradebookRowEntity> getGradebookRowInsertAdapter(GradebookDao owner) {
      return owner.__insertionAdapterOfLocalGradebookRowEntity;
   }

   public static SharedSQLiteStatement getClearByQuizIdStatement(GradebookDao owner) {
      return owner.__preparedStmtOfClearByQuizId;
   }

   public Object clearByQuizId(int quizId, Continuation $completion) {
      // true asks CoroutinesRoom to run the callable inside a transaction.
      return androidx.room.CoroutinesRoom.execute(__db, true, new GradebookClearByQuizIdCallable(this, quizId), $completion);
   }

   public Object getByQuizId(int quizId, Continuation $completion) {
      // Rows come back sorted by fullName, and by username where two names are equal.
      final String _sql = "SELECT * FROM local_gradebook_rows WHERE quizId = ? ORDER BY fullName ASC, username ASC";
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
      int _argIndex = 1;
      _statement.bindLong(_argIndex, quizId);
      // The signal lets a cancelled coroutine abort the read; the callable releases the acquired
      // query once it has run.
      final CancellationSignal _cancellationSignal = new CancellationSignal();
      return androidx.room.CoroutinesRoom.execute(__db, false, _cancellationSignal, new GradebookRowsQueryCallable(this, _statement), $completion);
   }

   public Object replaceByQuizId(int quizId, List entries, Continuation $completion) {
      // withTransaction wraps the whole LocalBatchFunction in one transaction, so the steps it
      // runs commit or roll back together.
      return androidx.room.RoomDatabaseKt.withTransaction(__db, new LocalBatchFunction(this, quizId, entries), $completion);
   }

   public Object upsert(List items, Continuation $completion) {
      return androidx.room.CoroutinesRoom.execute(__db, true, new ReplaceGradebookRowsCallable(this, items), $completion);
   }
}
