/*
 * Room-backed access to local_educator_removed_class_student_cache_state, keyed by owner admin
 * username and class id. getForClass reads at most one matching row, upsert writes one entity
 * through the insertion adapter, and deleteForClass removes the rows for an owner and class
 * through a shared statement. Both writes run inside transactions; the read does not.
 */
package com.belsavia.smasapp.data.local;

import kotlin.coroutines.Continuation;
import androidx.room.CoroutinesRoom;

import android.os.CancellationSignal;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

public final class RemovedClassStudentCacheDao implements LocalEducatorRemovedClassStudentCacheStateDao {
   private final RoomDatabase __db;

   private final EntityInsertionAdapter<LocalEducatorRemovedClassStudentCacheStateEntity> __insertionAdapterOfLocalEducatorRemovedClassStudentCacheStateEntity;

   private final SharedSQLiteStatement __preparedStmtOfDeleteForClass;

   public RemovedClassStudentCacheDao(RoomDatabase __db) {
      this.__db = __db;
      this.__insertionAdapterOfLocalEducatorRemovedClassStudentCacheStateEntity = new LocalRemovedClassCacheStateInsertAdapter(this, __db);
      this.__preparedStmtOfDeleteForClass = new LocalRemovedClassCacheStateDeleteQuery(this, __db);
   }

   /**
    * Static accessors let the separate callables in this package reach the private database and
    * insertion adapter.
    */
   public static RoomDatabase getDb(RemovedClassStudentCacheDao owner) {
      return owner.__db;
   }

   public static EntityInsertionAdapter<LocalEducatorRemovedClassStudentCacheStateEntity> getCacheStateInsertAdapter(
           RemovedClassStudentCacheDao owner) {
      return owner.__insertionAdapterOfLocalEducatorRemovedClassStudentCacheStateEntity;
   }

   public Object getForClass(String ownerAdminUsername, String classId, Continuation $completion) {
      // LIMIT 1 means that if several rows share the owner and class, only one is returned, and
      // with no ORDER BY nothing fixes which one.
      final String _sql = "\n"
              + "        SELECT * FROM local_educator_removed_class_student_cache_state\n"
              + "        WHERE ownerAdminUsername = ?\n"
              + "          AND classId = ?\n"
              + "        LIMIT 1\n"
              + "    ";
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
      int _argIndex = 1;
      // A null argument binds NULL, and = NULL never matches in SQL, so a null owner or class
      // finds no row.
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
      // The cancellation signal lets a cancelled coroutine abort the query; false runs it outside
      // a transaction.
      final CancellationSignal _cancellationSignal = new CancellationSignal();
      return androidx.room.CoroutinesRoom.execute(__db, false, _cancellationSignal, new LocalClassCacheQueryCallable(this, _statement), $completion);
   }

   public Object upsert(LocalEducatorRemovedClassStudentCacheStateEntity item, Continuation $completion) {
      // true runs the InsertItemCallable inside a transaction.
      return androidx.room.CoroutinesRoom.execute(__db, true, new InsertItemCallable(this, item), $completion);
   }

    public Object deleteForClass(final String ownerAdminUsername, final String classId, final Continuation $completion) {
        return androidx.room.CoroutinesRoom.execute(__db, true, new java.util.concurrent.Callable<kotlin.Unit>() {
            @Override
            public kotlin.Unit call() {
                // The shared statement is acquired per call and released in the outer finally,
                // even when the delete throws, so later calls can reuse it.
                final androidx.sqlite.db.SupportSQLiteStatement _stmt = __preparedStmtOfDeleteForClass.acquire();
                _stmt.bindString(1, ownerAdminUsername);
                _stmt.bindString(2, classId);
                try {
                    __db.beginTransaction();
                    try {
                        _stmt.executeUpdateDelete();
                        // Setting success before endTransaction commits the delete; if
                        // executeUpdateDelete throws, this is skipped and the delete is rolled
                        // back.
                        __db.setTransactionSuccessful();
                        return kotlin.Unit.INSTANCE;
                    } finally {
                        __db.endTransaction();
                    }
                } finally {
                    __preparedStmtOfDeleteForClass.release(_stmt);
                }
            }
        }, $completion);
    }
}
