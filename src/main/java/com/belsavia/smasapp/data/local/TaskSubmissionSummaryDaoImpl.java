/*
 * Room data access for local_educator_task_submission_summaries, keyed by owner, class and task.
 * insertSummary and deleteForTask hand their work to callables run through CoroutineQueryRunner.
 * findSummary binds three arguments to a fresh query that TaskSubmissionQueryCallable reads. The
 * static accessors let those package callables reach the private database, adapter and delete
 * statement.
 */
package com.belsavia.smasapp.data.local;

import encoders.CoroutineQueryRunner;

import android.os.CancellationSignal;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

public final class TaskSubmissionSummaryDaoImpl implements LocalEducatorTaskSubmissionSummaryDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter __insertionAdapterOfLocalEducatorTaskSubmissionSummaryEntity;

    private final SharedSQLiteStatement __preparedStmtOfDeleteForTask;

    /**
     * The adapter and delete statement are created once per DAO and reused for every call.
     */
    public TaskSubmissionSummaryDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfLocalEducatorTaskSubmissionSummaryEntity = new SubmissionSummaryInsertAdapter(this, __db);
        this.__preparedStmtOfDeleteForTask = new SubmissionSummariesClassQuery(this, __db);
    }

    public final Object insertSummary(final LocalEducatorTaskSubmissionSummaryEntity summary, StaticOperationContinuation continuation) {
        return CoroutineQueryRunner.execute(this.__db, new InsertItemCallable2(this, summary), continuation);
    }

    /**
     * The owner, class and task ids go to the delete callable together, in that order.
     */
    public final Object deleteForTask(final String ownerAdminUsername, final String classId, final String taskId, StaticOperationContinuation continuation) {
        return CoroutineQueryRunner.execute(this.__db, new DeleteSubmissionSummariesCallable(this, ownerAdminUsername, classId, taskId), continuation);
    }

    public final Object findSummary(String ownerAdminUsername, String classId, String taskId, SummaryLookupContinuation continuation) {
        // LIMIT 1 keeps the read to a single row even if several rows share the three keys; the 3
        // is the number of placeholders.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("\n        SELECT * FROM local_educator_task_submission_summaries\n        WHERE ownerAdminUsername = ?\n          AND classId = ?\n          AND taskId = ?\n        LIMIT 1\n        ", 3);
        // A null argument binds NULL, which = never matches, so any null key finds no summary.
        if (ownerAdminUsername == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, ownerAdminUsername);
        }
        if (classId == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, classId);
        }
        if (taskId == null) {
            _statement.bindNull(3);
        } else {
            _statement.bindString(3, taskId);
        }
        // Each lookup gets its own signal, passed to the runner together with the callable.
        final CancellationSignal cancellationSignal = new CancellationSignal();
        return CoroutineQueryRunner.executeWithSignal(this.__db, false, cancellationSignal, new TaskSubmissionQueryCallable(this, _statement), continuation);
    }

    public static RoomDatabase getDb(TaskSubmissionSummaryDaoImpl dao) {
        return dao.__db;
    }

    public static EntityInsertionAdapter getInsertionAdapter(TaskSubmissionSummaryDaoImpl dao) {
        return dao.__insertionAdapterOfLocalEducatorTaskSubmissionSummaryEntity;
    }

    public static SharedSQLiteStatement getDeleteForTaskStatement(TaskSubmissionSummaryDaoImpl dao) {
        return dao.__preparedStmtOfDeleteForTask;
    }
}
