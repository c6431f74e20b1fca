/*
 * Holds one Room database with an insertion adapter and a shared delete statement for submission
 * rows, all built once in the constructor. Inserts, deletes and queries are each wrapped in a
 * Callable and handed to RoomCoroutineRunner. Replacing a task's rows runs a
 * DispatchingSuspendFunction inside one Room transaction. The static accessors let those
 * Callables, in separate classes, reach the private fields. Rows are keyed by the three strings
 * owner, class id and task id, in that order.
 */
package com.belsavia.smasapp.data.local;

import encoders.RoomCoroutineRunner;

import android.os.CancellationSignal;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.ArrayList;
import java.util.List;

public final class TaskSubmissionRowDao implements LocalEducatorTaskSubmissionRowDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter __insertionAdapterOfLocalEducatorTaskSubmissionRowEntity;
    private final SharedSQLiteStatement __preparedStmtOfDeleteForTask;

    public TaskSubmissionRowDao(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertionAdapterOfLocalEducatorTaskSubmissionRowEntity = new TaskSubmissionRowInsertionAdapter(this, roomDatabase);
        this.__preparedStmtOfDeleteForTask = new DeleteTaskSubmissionRowsStatement(this, roomDatabase);
    }

    /**
     * Each accessor returns the instance set in the constructor, so all Callables built from this
     * DAO share one database, adapter and delete statement.
     */
    public static RoomDatabase access$getDb(TaskSubmissionRowDao taskSubmissionRowDao) {
        return taskSubmissionRowDao.__db;
    }

    public static EntityInsertionAdapter access$getInsertionAdapter(TaskSubmissionRowDao taskSubmissionRowDao) {
        return taskSubmissionRowDao.__insertionAdapterOfLocalEducatorTaskSubmissionRowEntity;
    }

    public static SharedSQLiteStatement access$getDeleteStatement(TaskSubmissionRowDao taskSubmissionRowDao) {
        return taskSubmissionRowDao.__preparedStmtOfDeleteForTask;
    }

    public final Object insertRows(List list, TaskAttachmentsContinuation continuation) {
        // InsertSubmissionRowsCallable receives the list unchanged, and the runner ties its
        // completion to the given continuation.
        return RoomCoroutineRunner.execute(this.__db, new InsertSubmissionRowsCallable(this, list), continuation);
    }

    public final Object deleteForTask(String str, String str2, String str3, TaskAttachmentsContinuation continuation) {
        // DeleteTaskAttachmentsCallable receives the three keys in the same order as the
        // parameters, which queryForTask binds as owner, class id and task id.
        return RoomCoroutineRunner.execute(this.__db, new DeleteTaskAttachmentsCallable(this, str, str2, str3), continuation);
    }

    public final Object replaceForTask(String str, String str2, String str3, ArrayList arrayList, ReplaceContinuation continuation) {
        // withTransaction runs the whole DispatchingSuspendFunction block in one transaction, so
        // its steps commit or roll back together.
        return androidx.room.RoomDatabaseKt.withTransaction(this.__db, new DispatchingSuspendFunction(this, str, str2, str3, arrayList, 1), continuation);
    }

    public final Object queryForTask(String str, String str2, String str3, ContinuationImpl continuation) {
        // Rows sort case-insensitively by studentFullName, and ties on the name are broken by
        // studentUsername. For example, 'ana' and 'Ana' compare equal and their usernames decide.
        // A null key makes its = test fail for every row, so no rows come back.
        RoomSQLiteQuery roomSQLiteQueryAcquire = RoomSQLiteQuery.i(3, "\n        SELECT * FROM local_educator_task_submission_rows\n        WHERE ownerAdminUsername = ?\n          AND classId = ?\n          AND taskId = ?\n        ORDER BY studentFullName COLLATE NOCASE, studentUsername COLLATE NOCASE\n        ");
        if (str == null) {
            roomSQLiteQueryAcquire.bindNull(1);
        } else {
            roomSQLiteQueryAcquire.bindString(1, str);
        }
        if (str2 == null) {
            roomSQLiteQueryAcquire.bindNull(2);
        } else {
            roomSQLiteQueryAcquire.bindString(2, str2);
        }
        if (str3 == null) {
            roomSQLiteQueryAcquire.bindNull(3);
        } else {
            roomSQLiteQueryAcquire.bindString(3, str3);
        }
        // All three parameters are bound before the handoff, so TaskSubmissionQueryCallable2
        // receives a ready-to-run query.
        return RoomCoroutineRunner.executeQuery(this.__db, false, new CancellationSignal(), new TaskSubmissionQueryCallable2(this, roomSQLiteQueryAcquire), continuation);
    }
}
