/*
 * Room data access for local_educator_class_tasks. Each write wraps its work in a callable run
 * through CoroutineQueryRunner, and replaceTasks groups its steps inside one withTransaction
 * block. findTasks binds its arguments to a fresh query before handing it to a row-mapping
 * callable. The static accessors let those package callables reach the private database and
 * statements.
 */
package com.belsavia.smasapp.data.local;

import encoders.CoroutineQueryRunner;

import android.os.CancellationSignal;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.ArrayList;
import java.util.List;

public final class ClassTaskDaoImpl implements LocalEducatorClassTaskDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter __insertionAdapterOfLocalEducatorClassTaskEntity;

    private final SharedSQLiteStatement __preparedStmtOfDeleteForClass;

    private final SharedSQLiteStatement __preparedStmtOfDeleteTask;

    /**
     * The insertion adapter and both delete statements are built once here and reused for every
     * call on this DAO.
     */
    public ClassTaskDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfLocalEducatorClassTaskEntity = new TaskEntityInsertAdapter(this, __db);
        this.__preparedStmtOfDeleteForClass = new ClassTasksClearQuery(this, __db);
        this.__preparedStmtOfDeleteTask = new ClassTaskDeleteQuery(this, __db);
    }

    public final Object insertTasks(final List list, ClassTaskWriteContinuation continuation) {
        return CoroutineQueryRunner.execute(__db, new InsertAllItemsCallable(this, list), continuation);
    }

    public final Object deleteForClass(final String ownerAdminUsername, final String classId, ClassTaskWriteContinuation continuation) {
        return CoroutineQueryRunner.execute(this.__db, new DeleteByOwnerAndClassCallable(this, ownerAdminUsername, classId), continuation);
    }

    /**
     * withTransaction runs the DispatchFunction's steps as one transaction, so the replacement for
     * the given owner and class either commits whole or not at all.
     */
    public final Object replaceTasks(final String ownerAdminUsername, final String classId, final ArrayList tasks, GradebookSyncContinuation continuation) {
        return androidx.room.RoomDatabaseKt.withTransaction(this.__db, new DispatchFunction(this, ownerAdminUsername, classId, tasks, 4), continuation);
    }

    public final Object findTasks(String ownerAdminUsername, String classId, ContinuationImpl continuationImpl) {
        // Newest createdAt comes first, and id DESC orders tasks that share a createdAt; the 2 is
        // the number of placeholders.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("\n        SELECT * FROM local_educator_class_tasks\n        WHERE ownerAdminUsername = ?\n          AND classId = ?\n        ORDER BY createdAt DESC, id DESC\n        ", 2);
        // A null argument is bound as NULL, and since = NULL is never true in SQL, a null owner or
        // class returns no tasks.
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
        // A new signal is made for each call and passed to the runner along with the callable that
        // maps the rows.
        final CancellationSignal cancellationSignal = new CancellationSignal();
        return CoroutineQueryRunner.executeWithSignal(this.__db, false, cancellationSignal, new ClassTaskQueryCallable(this, _statement), continuationImpl);
    }

    public static RoomDatabase getDb(ClassTaskDaoImpl dao) {
        return dao.__db;
    }

    public static EntityInsertionAdapter getInsertionAdapter(ClassTaskDaoImpl dao) {
        return dao.__insertionAdapterOfLocalEducatorClassTaskEntity;
    }

    public static SharedSQLiteStatement getDeleteForClassStatement(ClassTaskDaoImpl dao) {
        return dao.__preparedStmtOfDeleteForClass;
    }
}
