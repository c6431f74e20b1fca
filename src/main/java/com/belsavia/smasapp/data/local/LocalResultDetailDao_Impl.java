package com.belsavia.smasapp.data.local;

import androidx.room.CoroutinesRoom;

import android.os.CancellationSignal;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomSQLiteQuery;

/**
 * Room DAO for local_result_details, holding its insert adapter and a shared delete statement.
 */
public final class LocalResultDetailDao_Impl implements LocalDaoMarker2 {

    private final RoomDatabase database;
    private final EntityInsertionAdapter insertionAdapter;


    public LocalResultDetailDao_Impl(RoomDatabase database) {
        this.database = database;

        this.insertionAdapter = new LocalResultDetailInsertAdapter(this, database);
        // The delete statement is assigned here, though its field is declared further down.
        this.deleteByResultIdStatement = new DeleteResultDetailsStatement(this, database);
    }

    public static RoomDatabase getDb(final LocalResultDetailDao_Impl dao){
        return dao.database;
    }

    public static EntityInsertionAdapter getInsertionAdapter(final LocalResultDetailDao_Impl dao){
        return dao.insertionAdapter;
    }

    private final SharedSQLiteStatement deleteByResultIdStatement;

    /**
     * Despite the name, this runs an EntityInsertCallable for the given entity through C7.a.
     */
    public final Object runInTransaction(final LocalResultDetailEntity entity, kotlin.coroutines.Continuation continuation){
        return androidx.room.CoroutinesRoom.execute(this.database, true, new EntityInsertCallable(this, entity), continuation);
    }

    public final Object findByResultId(int resultId, SyncStateResumeContinuation continuation) {
        // LIMIT 1 returns at most one detail row even if several share a resultId.
        final u_2 acquire = u_2.i(1, "SELECT * FROM local_result_details WHERE resultId = ? LIMIT 1");
        // Binds resultId to the single placeholder.
        acquire.G(1, resultId);
        return androidx.room.CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new QuizResultQueryCallable(this, acquire), continuation);
    }
}
