package com.belsavia.smasapp.data.local;

import Y4.C7;

import android.os.CancellationSignal;

import java.util.ArrayList;

/**
 * Room DAO for local_educator_class_task_attachments; holds the database, an insert adapter and
 * three prepared statements.
 */
public final class TaskAttachmentDao implements LocalDataMarker4 {
    private final androidx.room.q_2 __db;
    private final androidx.room.g_2 __insertionAdapterOfLocalEducatorClassTaskAttachmentEntity;
    private final androidx.room.x_2 __preparedStmtOfDeleteForClass;
    private final androidx.room.x_2 __preparedStmtOfDeleteForTask;
    private final androidx.room.x_2 __preparedStmtOfUpdateLocalFileUri;

    public TaskAttachmentDao(androidx.room.q_2 db) {
        this.__db = db;
        this.__insertionAdapterOfLocalEducatorClassTaskAttachmentEntity = new ClassTaskAttachmentInsertAdapter(this, db);
        this.__preparedStmtOfDeleteForTask = new DeleteTaskAttachmentsStatement(this, db);
        this.__preparedStmtOfDeleteForClass = new DeleteTaskAttachmentsStatement2(this, db);
        this.__preparedStmtOfUpdateLocalFileUri = new UpdateAttachmentLocalUriStatement(this, db);
    }

    public static androidx.room.q_2 getDb(TaskAttachmentDao taskAttachmentDao) {
        return taskAttachmentDao.__db;
    }

    public static androidx.room.g_2 getInsertionAdapter(TaskAttachmentDao taskAttachmentDao) {
        return taskAttachmentDao.__insertionAdapterOfLocalEducatorClassTaskAttachmentEntity;
    }

    /**
     * Only the delete-for-class statement has a static getter; the other two are never read
     * through this class.
     */
    public static androidx.room.x_2 getDeleteForClassStatement(TaskAttachmentDao taskAttachmentDao) {
        return taskAttachmentDao.__preparedStmtOfDeleteForClass;
    }

    /**
     * Runs the owner-and-class delete through C7.a, so it shares the database's write path with
     * the other writes.
     */
    public final Object deleteTaskAttachments(final String ownerAdminUsername, final String classId, GradebookSyncContinuation gradebookSyncContinuation) {
        return C7.a(this.__db, new DeleteByOwnerAndClassCallable3(this, ownerAdminUsername, classId), gradebookSyncContinuation);
    }

    public final Object getForTask(final String ownerAdminUsername, final String classId, final String taskId, v6.c_2 continuation) {
        // Rows come back ordered by id, so attachments keep their insertion order.
        androidx.room.u_2 query = androidx.room.u_2.i(3, "\n        SELECT * FROM local_educator_class_task_attachments\n        WHERE ownerAdminUsername = ?\n          AND classId = ?\n          AND taskId = ?\n        ORDER BY id\n        ");
        if (ownerAdminUsername == null) {
            // Each null argument binds NULL, which matches no row, so the result is then empty.
            query.u(1);
        } else {
            query.k(1, ownerAdminUsername);
        }
        if (classId == null) {
            query.u(2);
        } else {
            query.k(2, classId);
        }
        if (taskId == null) {
            query.u(3);
        } else {
            query.k(3, taskId);
        }
        return C7.b(this.__db, false, new CancellationSignal(), new TaskAttachmentQueryCallable(this, query), continuation);
    }

    public final Object insertAttachments(final ArrayList attachments, GradebookSyncContinuation gradebookSyncContinuation) {
        // Inserts the whole list in one call through InsertAttachmentsCallable.
        return C7.a(this.__db, new InsertAttachmentsCallable(this, attachments), gradebookSyncContinuation);
    }
}
