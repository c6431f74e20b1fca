package com.belsavia.smasapp.data.local;

import androidx.room.CoroutinesRoom;

import android.os.CancellationSignal;

/**
 * Room DAO for local_quiz_details. Writes and deletes run in transactions, and reads run as
 * cancellable queries.
 */
public final class LocalQuizDetailDaoImpl implements LocalQuizDetailDao {
    private final androidx.room.RoomDatabase __db;
    private final androidx.room.EntityInsertionAdapter __insertionAdapterOfLocalQuizDetailEntity;
    private final androidx.room.SharedSQLiteStatement __preparedStmtOfDeleteByQuizId;

    public LocalQuizDetailDaoImpl(androidx.room.RoomDatabase database) {
        this.__db = database;
        this.__insertionAdapterOfLocalQuizDetailEntity = new QuizDetailInsertAdapter(this, database);
        this.__preparedStmtOfDeleteByQuizId = new DeleteQuizDetailsByQuizIdStatement(this, database);
    }

    @Override
    public Object insertQuizDetail(LocalQuizDetailEntity localQuizDetailEntity, kotlin.coroutines.Continuation continuation) {
        return androidx.room.CoroutinesRoom.execute(this.__db, true, new InsertQuizDetailCallable(this, localQuizDetailEntity), continuation);
    }

    @Override
    public Object getByQuizId(int quizId, QContinuation continuation) {
        // LIMIT 1 returns at most one detail even if several rows share the quizId.
        androidx.room.RoomSQLiteQuery acquire = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM local_quiz_details WHERE quizId = ? LIMIT 1", 1);
        acquire.G(1, quizId);
        return androidx.room.CoroutinesRoom.execute(this.__db, false, new CancellationSignal(), new QuizByIdCallable(this, acquire), continuation);
    }

    @Override
    public Object getMaxQuizId(RepositoryContinuation continuation) {
        // The callable returns null when the table is empty, so callers must handle null rather
        // than expect 0.
        return androidx.room.CoroutinesRoom.execute(this.__db, false, new CancellationSignal(), new MaxQuizIdCallable(this, androidx.room.RoomSQLiteQuery.acquire("SELECT MAX(quizId) FROM local_quiz_details", 0)), continuation);
    }

    @Override
    public Object deleteByQuizId(int quizId, kotlin.coroutines.Continuation continuation) {
        // Deletes by quizId through the prepared delete statement inside a transaction.
        return androidx.room.CoroutinesRoom.execute(this.__db, true, new DeleteQuizByIdCallable(this, quizId), continuation);
    }

    /**
     * Static accessors give the package's callables access to private members.
     */
    public static androidx.room.RoomDatabase getDb(LocalQuizDetailDaoImpl localQuizDetailDaoImpl) {
        return localQuizDetailDaoImpl.__db;
    }

    public static androidx.room.EntityInsertionAdapter getQuizDetailInsertAdapter(LocalQuizDetailDaoImpl localQuizDetailDaoImpl) {
        return localQuizDetailDaoImpl.__insertionAdapterOfLocalQuizDetailEntity;
    }

    public static androidx.room.SharedSQLiteStatement getDeleteByQuizIdStatement(LocalQuizDetailDaoImpl localQuizDetailDaoImpl) {
        return localQuizDetailDaoImpl.__preparedStmtOfDeleteByQuizId;
    }
}
