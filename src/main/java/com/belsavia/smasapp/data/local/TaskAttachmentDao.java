package com.belsavia.smasapp.data.local;

import androidx.room.CoroutinesRoom;

import android.os.CancellationSignal;

import java.util.ArrayList;

/**
 * Room DAO for local_educator_class_task_attachments; holds the database, an insert adapter and
 * three prepared statements.
 */
public final class TaskAttachmentDao implements LocalDataMarker4 {
    private final androidx.room.RoomDatabase __db;
    private final androidx.room.EntityInsertionAdapter __insertionAdapterOfLocalEducatorClassTaskAttachmentEntity;
    private final androidx.room.SharedSQLiteStatement __preparedStmtOfDeleteForClass;
    private final androidx.room.SharedSQLiteStatement __preparedStmtOfDeleteForTask;
    private final androidx.room.SharedSQLiteStatement __preparedStmtOfUpdateLocalFileUri;

    public TaskAttachmentDao(androidx.room.RoomDatabase db) {
        this.__db = db;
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

    /**
     * Only the delete-for-class statement has a static getter; the other two are never read
     * through this class.
     */
    public static androidx.room.SharedSQLiteStatement getDeleteForClassStatement(TaskAttachmentDao taskAttachmentDao) {
        return taskAttachmentDao.__preparedStmtOfDeleteForClass;
    }

    /**
     * Runs the owner-and-class delete through C7.a, so it shares the database's write path with
     * the other writes.
     */
    public final Object deleteTaskAttachments(final String ownerAdminUsername, final String classId, GradebookSyncContinuation gradebookSyncContinuation) {
        return androidx.room.CoroutinesRoom.execute(this.__db, true, new DeleteByOwnerAndClassCallable3(this, ownerAdminUsername, classId), gradebookSyncContinuation);
    }

    public final Object getForTask(final String ownerAdminUsername, final String classId, final String taskId, kotlin.coroutines.Continuation continuation) {
        // Rows come back ordered by id, so attachments keep their insertion order.
        androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("\n        SELECT * FROM local_educator_class_task_attachments\n        WHERE ownerAdminUsername = ?\n          AND classId = ?\n          AND taskId = ?\n        ORDER BY id\n        ", 3);
        if (ownerAdminUsername == null) {
            // Each null argument binds NULL, which matches no row, so the result is then empty.
            query.bindNull(1);
        } else {
            query.bindString(1, ownerAdminUsername);
        }
        if (classId == null) {
            query.bindNull(2);
        } else {
            query.bindString(2, classId);
        }
        if (taskId == null) {
            query.bindNull(3);
        } else {
            query.bindString(3, taskId);
        }
        return androidx.room.CoroutinesRoom.execute(this.__db, false, new CancellationSignal(), new TaskAttachmentQueryCallable(this, query), continuation);
    }

    public final Object insertAttachments(final ArrayList attachments, GradebookSyncContinuation gradebookSyncContinuation) {
        // Inserts the whole list in one call through InsertAttachmentsCallable.
        return androidx.room.CoroutinesRoom.execute(this.__db, true, new InsertAttachmentsCallable(this, attachments), gradebookSyncContinuation);
    }
}
