/*
 * Room DAO for educator task-submission attachments. Each operation is handed to
 * CoroutinesRoom.execute as a Callable. Writes run with the in-transaction flag set, while the
 * read binds its arguments into a pooled query and passes a CancellationSignal. The insertion
 * adapter and shared statements are built once per DAO over the same database, and static
 * accessors expose these private fields to the separate callable classes that do the work.
 */
package com.belsavia.smasapp.data.local;

import java.util.List;
import kotlin.coroutines.Continuation;

import android.os.CancellationSignal;

import java.util.ArrayList;

public final class TaskSubmissionAttachmentDaoImpl implements LocalEducatorTaskSubmissionAttachmentDao {
    private final androidx.room.RoomDatabase database;
    private final androidx.room.EntityInsertionAdapter insertionAdapter;
    private final androidx.room.SharedSQLiteStatement deleteForTaskStatement;
    private final androidx.room.SharedSQLiteStatement updateLocalFileUriStatement;

    /**
     * Builds the insertion adapter and both reusable statements once; all calls on this DAO share
     * them.
     */
    public TaskSubmissionAttachmentDaoImpl(androidx.room.RoomDatabase database) {
        this.database = database;
        insertionAdapter = new TaskAttachmentInsertAdapter(this, database);
        deleteForTaskStatement = new DeleteTaskAttachmentsQuery(this, database);
        updateLocalFileUriStatement = new UpdateAttachmentFileUriQuery(this, database);
    }

    public static androidx.room.RoomDatabase getDb(TaskSubmissionAttachmentDaoImpl dao) {
        return dao.database;
    }

    public static androidx.room.EntityInsertionAdapter getInsertionAdapter(TaskSubmissionAttachmentDaoImpl dao) {
        return dao.insertionAdapter;
    }

    public static androidx.room.SharedSQLiteStatement getDeleteForTaskStatement(TaskSubmissionAttachmentDaoImpl dao) {
        return dao.deleteForTaskStatement;
    }

    public final Object deleteForTask(String ownerAdminUsername, String classId, String taskId, Continuation continuation) {
        // true asks Room to run the callable within a transaction.
        return androidx.room.CoroutinesRoom.execute(database, true, new DeleteForClassCallable(this, ownerAdminUsername, classId, taskId), continuation);
    }

    public final Object getForStudent(String ownerAdminUsername, String classId, String taskId, int studentUserId, Continuation continuation) {
        // Parameters 1 to 4 bind owner, class, task and student, and results come back in
        // ascending id order.
        androidx.room.RoomSQLiteQuery statement = androidx.room.RoomSQLiteQuery.acquire("\n        SELECT * FROM local_educator_task_submission_attachments\n        WHERE ownerAdminUsername = ?\n          AND classId = ?\n          AND taskId = ?\n          AND studentUserId = ?\n        ORDER BY id\n        ", 4);
        // A null string is bound as SQL NULL; since "= NULL" is never true in SQL, a null argument
        // matches no rows.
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
        statement.bindLong(4, studentUserId);
        // The signal lets Room cancel the running query if the calling coroutine is cancelled;
        // false means no transaction is opened for this read.
        CancellationSignal signal = new CancellationSignal();
        return androidx.room.CoroutinesRoom.execute(database, false, signal, new TaskSubmissionAttachmentsCallable(this, statement), continuation);
    }

    public final Object insertAll(List items, Continuation continuation) {
        return androidx.room.CoroutinesRoom.execute(database, true, new InsertAllCallable(this, items), continuation);
    }

    public Object updateLocalFileUri(final String ownerAdminUsername, final String classId, final String taskId, final int studentUserId, final String attachmentId, final String localFileUri, final Continuation $completion) {
        return androidx.room.CoroutinesRoom.execute(database, true, new java.util.concurrent.Callable<kotlin.Unit>() {
            @Override
            public kotlin.Unit call() {
                final androidx.sqlite.db.SupportSQLiteStatement _stmt = updateLocalFileUriStatement.acquire();
                // Indexes follow the placeholders in the statement's SQL, not the order of these
                // calls. Index 1 takes the new URI, and indexes 2 to 6 take owner, class, task,
                // student id and attachment id.
                _stmt.bindString(2, ownerAdminUsername);
                _stmt.bindString(3, classId);
                _stmt.bindString(4, taskId);
                _stmt.bindLong(5, studentUserId);
                _stmt.bindString(6, attachmentId);
                _stmt.bindString(1, localFileUri);
                try {
                    database.beginTransaction();
                    try {
                        _stmt.executeUpdateDelete();
                        database.setTransactionSuccessful();
                        // Returning here still runs both finally blocks: the transaction ends as
                        // committed, then the statement is released.
                        return kotlin.Unit.INSTANCE;
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    updateLocalFileUriStatement.release(_stmt);
                }
            }
        }, $completion);
    }
}
