package com.belsavia.smasapp.data.local;

import Y4.C7;

import android.os.CancellationSignal;

/**
 * Room DAO for local_quiz_details. Writes and deletes run in transactions, and reads run as
 * cancellable queries.
 */
public final class LocalQuizDetailDaoImpl implements LocalQuizDetailDao {
    private final androidx.room.q_2 __db;
    private final androidx.room.g_2 __insertionAdapterOfLocalQuizDetailEntity;
    private final androidx.room.x_2 __preparedStmtOfDeleteByQuizId;

    public LocalQuizDetailDaoImpl(androidx.room.q_2 database) {
        this.__db = database;
        this.__insertionAdapterOfLocalQuizDetailEntity = new QuizDetailInsertAdapter(this, database);
        this.__preparedStmtOfDeleteByQuizId = new DeleteQuizDetailsByQuizIdStatement(this, database);
    }

    @Override
    public Object insertQuizDetail(LocalQuizDetailEntity localQuizDetailEntity, v6.c_2 continuation) {
        return C7.a(this.__db, new InsertQuizDetailCallable(this, localQuizDetailEntity), continuation);
    }

    @Override
    public Object getByQuizId(int quizId, QContinuation continuation) {
        // LIMIT 1 returns at most one detail even if several rows share the quizId.
        androidx.room.u_2 acquire = androidx.room.u_2.i(1, "SELECT * FROM local_quiz_details WHERE quizId = ? LIMIT 1");
        acquire.G(1, quizId);
        return C7.b(this.__db, false, new CancellationSignal(), new QuizByIdCallable(this, acquire), continuation);
    }

    @Override
    public Object getMaxQuizId(RepositoryContinuation continuation) {
        // The callable returns null when the table is empty, so callers must handle null rather
        // than expect 0.
        return C7.b(this.__db, false, new CancellationSignal(), new MaxQuizIdCallable(this, androidx.room.u_2.i(0, "SELECT MAX(quizId) FROM local_quiz_details")), continuation);
    }

    @Override
    public Object deleteByQuizId(int quizId, v6.i_2 continuation) {
        // Deletes by quizId through the prepared delete statement inside a transaction.
        return C7.a(this.__db, new DeleteQuizByIdCallable(this, quizId), continuation);
    }

    /**
     * Static accessors give the package's callables access to private members.
     */
    public static androidx.room.q_2 getDb(LocalQuizDetailDaoImpl localQuizDetailDaoImpl) {
        return localQuizDetailDaoImpl.__db;
    }

    public static androidx.room.g_2 getQuizDetailInsertAdapter(LocalQuizDetailDaoImpl localQuizDetailDaoImpl) {
        return localQuizDetailDaoImpl.__insertionAdapterOfLocalQuizDetailEntity;
    }

    public static androidx.room.x_2 getDeleteByQuizIdStatement(LocalQuizDetailDaoImpl localQuizDetailDaoImpl) {
        return localQuizDetailDaoImpl.__preparedStmtOfDeleteByQuizId;
    }
}
