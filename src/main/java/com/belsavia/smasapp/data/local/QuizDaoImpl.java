/*
 * Gives Room-backed access to local_quizzes. replaceAll runs the interface's default replaceAll
 * inside withTransaction through DispatchingFunction kind 3. upsert and clearAll run helper
 * callables in write transactions, and the two reads use pooled queries with cancellation support.
 * The static getters give those helpers the private database, insertion adapter and clear-all
 * statement.
 */
package com.belsavia.smasapp.data.local;

import kotlin.coroutines.Continuation;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabaseKt;

import android.os.CancellationSignal;

import java.util.ArrayList;
import java.util.List;

public final class QuizDaoImpl implements LocalQuizDao {
    private final androidx.room.RoomDatabase __db;
    private final androidx.room.EntityInsertionAdapter __insertionAdapterOfLocalQuizEntity;
    private final androidx.room.SharedSQLiteStatement __preparedStmtOfClearAll;

    public QuizDaoImpl(androidx.room.RoomDatabase database) {
        this.__db = database;
        this.__insertionAdapterOfLocalQuizEntity = new LocalQuizInsertionAdapter(this, database);
        this.__preparedStmtOfClearAll = new DeleteAllLocalQuizzesQuery(this, database);
    }

    public final Object replaceAll(final List list, Continuation continuation) {
        // Kind 3 selects the quiz branch in DispatchingFunction, and withTransaction keeps all of
        // the default replaceAll's steps in one transaction, so they commit or roll back together.
        return androidx.room.RoomDatabaseKt.withTransaction(this.__db, new DispatchingFunction(this, list, 3), continuation);
    }

    public final Object upsert(final List list, Continuation continuation) {
        return androidx.room.CoroutinesRoom.execute(this.__db, true, new InsertAllQuizzesCallable(this, list), continuation);
    }

    public final Object clearAll(Continuation continuation) {
        return androidx.room.CoroutinesRoom.execute(this.__db, true, new TransactionCallable(this), continuation);
    }

    public final Object getAll(Continuation continuation) {
        // Returns the highest quizId first; the 0 passed to acquire matches the query having no
        // placeholders.
        androidx.room.RoomSQLiteQuery statement = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM local_quizzes ORDER BY quizId DESC", 0);
        return androidx.room.CoroutinesRoom.execute(this.__db, false, new CancellationSignal(), new QuizListCallable(this, statement), continuation);
    }

    public final Object getMaxQuizId(Continuation continuation) {
        // MAX over an empty table yields one row holding NULL rather than no row, and that is what
        // FirstIntCallable receives.
        androidx.room.RoomSQLiteQuery statement = androidx.room.RoomSQLiteQuery.acquire("SELECT MAX(quizId) FROM local_quizzes", 0);
        return androidx.room.CoroutinesRoom.execute(this.__db, false, new CancellationSignal(), new FirstIntCallable(this, statement), continuation);
    }

    public static androidx.room.RoomDatabase getDb(QuizDaoImpl quizDaoImpl) {
        return quizDaoImpl.__db;
    }

    public static androidx.room.EntityInsertionAdapter getInsertionAdapter(QuizDaoImpl quizDaoImpl) {
        return quizDaoImpl.__insertionAdapterOfLocalQuizEntity;
    }

    public static androidx.room.SharedSQLiteStatement getClearAllStatement(QuizDaoImpl quizDaoImpl) {
        return quizDaoImpl.__preparedStmtOfClearAll;
    }
}
