/*
 * Room DAO for local_result_details that keeps the database, an insertion adapter and a shared
 * delete statement. It runs each operation through CoroutinesRoom.execute, so the calls suspend
 * instead of blocking the caller's thread. Writes run in a transaction, while the single-row read
 * does not and carries a cancellation signal.
 */
package com.belsavia.smasapp.data.local;

import kotlin.coroutines.Continuation;
import androidx.room.CoroutinesRoom;

import android.os.CancellationSignal;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomSQLiteQuery;

public final class LocalResultDetailDao_Impl implements LocalResultDetailDao {

    private final RoomDatabase database;
    private final EntityInsertionAdapter insertionAdapter;


    public LocalResultDetailDao_Impl(RoomDatabase database) {
        this.database = database;

        this.insertionAdapter = new LocalResultDetailInsertAdapter(this, database);
        this.deleteByResultIdStatement = new DeleteResultDetailsStatement(this, database);
    }

    /**
     * These static accessors let the separate callable classes reach this DAO's private database
     * and insertion adapter.
     */
    public static RoomDatabase getDb(final LocalResultDetailDao_Impl dao){
        return dao.database;
    }

    public static EntityInsertionAdapter getInsertionAdapter(final LocalResultDetailDao_Impl dao){
        return dao.insertionAdapter;
    }

    private final SharedSQLiteStatement deleteByResultIdStatement;

    /**
     * Writes one entity through EntityInsertCallable, run in a transaction because the second
     * argument is true.
     */
    public final Object upsert(final LocalResultDetailEntity entity, Continuation continuation){
        return androidx.room.CoroutinesRoom.execute(this.database, true, new EntityInsertCallable(this, entity), continuation);
    }

    public final Object getByResultId(int resultId, Continuation continuation) {
        // LIMIT 1 returns at most one row even if several share the resultId. The pooled query is
        // bound here and then handed to the callable.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM local_result_details WHERE resultId = ? LIMIT 1", 1);
        statement.bindLong(1, resultId);
        return androidx.room.CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new ResultDetailQueryCallable(this, statement), continuation);
    }

    public Object deleteByResultId(final int resultId, final Continuation $completion) {
        return androidx.room.CoroutinesRoom.execute(database, true, new java.util.concurrent.Callable<kotlin.Unit>() {
            @Override
            public kotlin.Unit call() {
                // The statement is borrowed from the shared pool and released in the outer
                // finally, even when the delete throws.
                final androidx.sqlite.db.SupportSQLiteStatement _stmt = deleteByResultIdStatement.acquire();
                _stmt.bindLong(1, resultId);
                try {
                    database.beginTransaction();
                    try {
                        _stmt.executeUpdateDelete();
                        // The delete is committed only if executeUpdateDelete returns; a failure
                        // rolls back in endTransaction.
                        database.setTransactionSuccessful();
                        return kotlin.Unit.INSTANCE;
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    deleteByResultIdStatement.release(_stmt);
                }
            }
        }, $completion);
    }
}
