package com.belsavia.smasapp.data.local;

import encoders.RoomCoroutineCalls;

import android.os.CancellationSignal;

import java.util.ArrayList;

/**
 * DAO for task submission attachments. Each shared statement is built once per DAO and reused.
 */
public final class TaskSubmissionAttachmentDaoImpl implements CheckpointMarker {
    private final androidx.room.RoomDatabase database;
    private final androidx.room.EntityInsertionAdapter insertionAdapter;
    private final androidx.room.SharedSQLiteStatement deleteForTaskStatement;
    private final androidx.room.SharedSQLiteStatement updateLocalFileUriStatement;

    public TaskSubmissionAttachmentDaoImpl(androidx.room.RoomDatabase database) {
        this.database = database;
        insertionAdapter = new TaskSubmissionAttachmentInsertAdapter(this, database);
        deleteForTaskStatement = new DeleteTaskAttachmentsQuery(this, database);
        updateLocalFileUriStatement = new UpdateAttachmentFileUriQuery(this, database);
    }

    /**
     * Static accessors let the callables in this package reach private fields.
     */
    public static androidx.room.RoomDatabase getDb(TaskSubmissionAttachmentDaoImpl dao) {
        return dao.database;
    }

    public static androidx.room.EntityInsertionAdapter getInsertionAdapter(TaskSubmissionAttachmentDaoImpl dao) {
        return dao.insertionAdapter;
    }

    public static androidx.room.SharedSQLiteStatement getDeleteForTaskStatement(TaskSubmissionAttachmentDaoImpl dao) {
        return dao.deleteForTaskStatement;
    }

    /**
     * Deleting runs as a write through the coroutine executor rather than on the caller's thread.
     */
    public final Object deleteForTask(String ownerAdminUsername, String classId, String taskId, AttachmentSyncContinuation continuation) {
        return RoomCoroutineCalls.execute(database, new DeleteForClassCallable(this, ownerAdminUsername, classId, taskId), continuation);
    }

    public final Object getAttachmentsForStudent(String ownerAdminUsername, String classId, String taskId, int studentUserId, coroutinesjvm.SuspendFrame continuation) {
        // The query has 4 placeholders, in the order owner, class, task, student. The rows are
        // sorted by id, which gives the order they were inserted.
        androidx.room.RoomSQLiteQuery statement = androidx.room.RoomSQLiteQuery.i(4, "\n        SELECT * FROM local_educator_task_submission_attachments\n        WHERE ownerAdminUsername = ?\n          AND classId = ?\n          AND taskId = ?\n          AND studentUserId = ?\n        ORDER BY id\n        ");
        // Binding NULL compares with '=', so a null argument gives an empty result, not every row.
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
        // The signal lets the query be cancelled when the coroutine that is waiting on it is
        // cancelled.
        CancellationSignal signal = new CancellationSignal();
        return RoomCoroutineCalls.query(database, false, signal, new TaskSubmissionAttachmentsCallable(this, statement), continuation);
    }

    /**
     * All items are inserted in a single write.
     */
    public final Object insertAll(ArrayList items, AttachmentSyncContinuation continuation) {
        return RoomCoroutineCalls.execute(database, new InsertAllCallable(this, items), continuation);
    }
}
