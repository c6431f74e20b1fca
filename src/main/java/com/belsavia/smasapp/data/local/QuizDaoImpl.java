package com.belsavia.smasapp.data.local;

import Y4.C7;
import Y4.F7;

import android.os.CancellationSignal;

import java.util.ArrayList;
import java.util.List;

/**
 * Room DAO for local_quizzes. The insert adapter and the clear-all statement are shared by the
 * callables through static getters.
 */
public final class QuizDaoImpl implements LocalStudentMarkerInterface {
    private final androidx.room.q_2 __db;
    private final androidx.room.g_2 __insertionAdapterOfLocalQuizEntity;
    private final androidx.room.x_2 __preparedStmtOfClearAll;

    public QuizDaoImpl(androidx.room.q_2 database) {
        this.__db = database;
        this.__insertionAdapterOfLocalQuizEntity = new LocalQuizInsertionAdapter(this, database);
        this.__preparedStmtOfClearAll = new DeleteAllLocalQuizzesQuery(this, database);
    }

    public final Object insertQuizzes(final ArrayList list, v6.c_2 continuation) {
        // Kind 3 reaches DispatchingFunction's default branch, which calls storeQuizzes with this
        // list.
        return F7.a(this.__db, new DispatchingFunction(this, list, 3), continuation);
    }

    public final Object replaceQuizzes(final List list, LocalDatabaseQuerySuspendContinuation localDatabaseQuerySuspendContinuation) {
        return C7.a(this.__db, new InsertAllQuizzesCallable(this, list), localDatabaseQuerySuspendContinuation);
    }

    public final Object replaceAllQuizzes(LocalDatabaseQuerySuspendContinuation localDatabaseQuerySuspendContinuation) {
        return C7.a(this.__db, new TransactionCallable(this), localDatabaseQuerySuspendContinuation);
    }

    public final Object getAllQuizzes(RContinuation rContinuation) {
        // Rows come back highest quizId first.
        androidx.room.u_2 acquire = androidx.room.u_2.i(0, "SELECT * FROM local_quizzes ORDER BY quizId DESC");
        return C7.b(this.__db, false, new CancellationSignal(), new QuizListCallable(this, acquire), rContinuation);
    }

    public final Object getMaxQuizId(RepositoryContinuation repositoryContinuation) {
        // MAX over an empty table gives a single NULL row. How FirstIntCallable maps that decides
        // the value returned.
        androidx.room.u_2 acquire = androidx.room.u_2.i(0, "SELECT MAX(quizId) FROM local_quizzes");
        return C7.b(this.__db, false, new CancellationSignal(), new FirstIntCallable(this, acquire), repositoryContinuation);
    }

    public static androidx.room.q_2 getDb(QuizDaoImpl quizDaoImpl) {
        return quizDaoImpl.__db;
    }

    public static androidx.room.g_2 getInsertionAdapter(QuizDaoImpl quizDaoImpl) {
        return quizDaoImpl.__insertionAdapterOfLocalQuizEntity;
    }

    public static androidx.room.x_2 getClearAllStatement(QuizDaoImpl quizDaoImpl) {
        return quizDaoImpl.__preparedStmtOfClearAll;
    }
}
