/*
 * Stores and reads task attachment rows in local_educator_class_task_attachments for Room. Each
 * read, insert, delete or update is wrapped in a callable and passed to CoroutinesRoom.execute
 * with a continuation. Writes run with the transaction flag set, and the read runs with a
 * CancellationSignal. The prepared delete and update statements are built once in the constructor
 * and shared across calls; each use acquires one, binds its keys, and releases it in a finally
 * block. Static accessors expose the database, the insert adapter and the class-wide delete
 * statement to the separate callable classes.
 */
package com.belsavia.smasapp.data.local;

import java.util.List;
import kotlin.coroutines.Continuation;
import androidx.room.CoroutinesRoom;

import android.os.CancellationSignal;

import java.util.ArrayList;

public final class TaskAttachmentDao implements LocalEducatorClassTaskAttachmentDao {
    private final androidx.room.RoomDatabase __db;
    private final androidx.room.EntityInsertionAdapter __insertionAdapterOfLocalEducatorClassTaskAttachmentEntity;
    private final androidx.room.SharedSQLiteStatement __preparedStmtOfDeleteForClass;
    private final androidx.room.SharedSQLiteStatement __preparedStmtOfDeleteForTask;
    private final androidx.room.SharedSQLiteStatement __preparedStmtOfUpdateLocalFileUri;

    public TaskAttachmentDao(androidx.room.RoomDatabase db) {
        this.__db = db;
        // Two separate delete statements are created here, one keyed by task and one by class.
        // Each is reused on every call.
        this.__insertionAdapterOfLocalEducatorClassTaskAttachmentEntity = new ClassTaskAttachmentInsertAdapter(this, db);
        this.__preparedStmtOfDeleteForTask = new DeleteTaskAttachmentsStatement(this, db);
        this.__preparedStmtOfDeleteForClass = new DeleteTaskAttachmentsStatement2(this, db);
        this.__preparedStmtOfUpdateLocalFileUri = new UpdateAttachmentLocalUriStatement(this, db);
    }

    public static androidx.room.RoomDatabase getDb(TaskAttachmentDao taskAttachmentDao) {
        return taskAttachmentDao.__db;
    }

    public static androidx.room.EntityInsertionAdapter getInsertionAdapter(TaskAttachmentDao taskAttachmentDao) {
        return taskAttachmentDao.__insertionAdapterOfLocalEducatorClassTaskAttachmentEntity;
    }

    public static androidx.room.SharedSQLiteStatement getDeleteForClassStatement(TaskAttachmentDao taskAttachmentDao) {
        return taskAttachmentDao.__preparedStmtOfDeleteForClass;
    }

    public final Object deleteForClass(final String ownerAdminUsername, final String classId, Continuation continuation) {
        // Runs with the transaction flag set, like the other writes in this DAO.
        return androidx.room.CoroutinesRoom.execute(this.__db, true, new DeleteByOwnerAndClassCallable3(this, ownerAdminUsername, classId), continuation);
    }

    public final Object getForTask(final String ownerAdminUsername, final String classId, final String taskId, Continuation continuation) {
        // Three slots hold owner, class and task. ORDER BY id returns the attachments in ascending
        // id order.
        androidx.room.RoomSQLiteQuery statement = androidx.room.RoomSQLiteQuery.acquire("\n        SELECT * FROM local_educator_class_task_attachments\n        WHERE ownerAdminUsername = ?\n          AND classId = ?\n          AND taskId = ?\n        ORDER BY id\n        ", 3);
        // A null key binds SQL NULL, which an equality test never matches, so any null argument
        // gives an empty list.
        if (ownerAdminUsername == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, ownerAdminUsername);
        }
        if (classId == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, classId);
        }
        if (taskId == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, taskId);
        }
        // The read runs without the transaction flag. TaskAttachmentQueryCallable owns the query
        // from here on and releases it.
        return androidx.room.CoroutinesRoom.execute(this.__db, false, new CancellationSignal(), new TaskAttachmentQueryCallable(this, statement), continuation);
    }

    public final Object insertAll(final List attachments, Continuation continuation) {
        // The insert runs with the transaction flag true. The whole list is handed to one
        // callable, so the rows are inserted in a single execute call.
        return androidx.room.CoroutinesRoom.execute(this.__db, true, new InsertAttachmentsCallable(this, attachments), continuation);
    }

    /**
     * Deletes the attachments of one task, matched on owner, class and task. The three keys are
     * bound directly as strings at positions 1 to 3.
     */
    public Object deleteForTask(final String ownerAdminUsername, final String classId, final String taskId, final Continuation $completion) {
        return androidx.room.CoroutinesRoom.execute(__db, true, new java.util.concurrent.Callable<kotlin.Unit>() {
            @Override
            public kotlin.Unit call() {
                // acquire hands out the shared compiled statement. The outer finally releases it
                // even when the delete or the transaction throws.
                final androidx.sqlite.db.SupportSQLiteStatement _stmt = __preparedStmtOfDeleteForTask.acquire();
                _stmt.bindString(1, ownerAdminUsername);
                _stmt.bindString(2, classId);
                _stmt.bindString(3, taskId);
                try {
                    __db.beginTransaction();
                    try {
                        _stmt.executeUpdateDelete();
                        // This line is reached only when the delete succeeds. If
                        // executeUpdateDelete throws, endTransaction runs without the success mark
                        // and the transaction rolls back.
                        __db.setTransactionSuccessful();
                        return kotlin.Unit.INSTANCE;
                    } finally {
                        __db.endTransaction();
                    }
                } finally {
                    __preparedStmtOfDeleteForTask.release(_stmt);
                }
            }
        }, $completion);
    }

    /**
     * Sets localFileUri on the one attachment picked by owner, class, task and attachment id. A
     * null localFileUri is written as NULL.
     */
    public Object updateLocalFileUri(final String ownerAdminUsername, final String classId, final String taskId, final String attachmentId, final String localFileUri, final Continuation $completion) {
        return androidx.room.CoroutinesRoom.execute(__db, true, new java.util.concurrent.Callable<kotlin.Unit>() {
            @Override
            public kotlin.Unit call() {
                final androidx.sqlite.db.SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLocalFileUri.acquire();
                // Parameter 1 carries the new value and 2 to 5 carry the keys. Binding is by
                // index, so the order of these calls does not matter. For example, keys a, c, t, x
                // with a null URI bind NULL at 1 and a, c, t, x at 2 to 5.
                _stmt.bindString(2, ownerAdminUsername);
                _stmt.bindString(3, classId);
                _stmt.bindString(4, taskId);
                _stmt.bindString(5, attachmentId);
                if (localFileUri == null) {
                    _stmt.bindNull(1);
                } else {
                    _stmt.bindString(1, localFileUri);
                }
                // Follows the same pattern as deleteForTask: the update commits only if
                // setTransactionSuccessful is reached, and the statement is released in either
                // case.
                try {
                    __db.beginTransaction();
                    try {
                        _stmt.executeUpdateDelete();
                        __db.setTransactionSuccessful();
                        return kotlin.Unit.INSTANCE;
                    } finally {
                        __db.endTransaction();
                    }
                } finally {
                    __preparedStmtOfUpdateLocalFileUri.release(_stmt);
                }
            }
        }, $completion);
    }
}
