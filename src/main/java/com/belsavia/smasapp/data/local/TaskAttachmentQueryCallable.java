/*
 * Turns the rows of a prepared attachment query into a list of entities, one per row in cursor
 * order. call runs the query on the database obtained from TaskAttachmentDao and resolves each
 * column by name. It then reads the values, and finally closes the cursor and releases the query
 * in a finally block. The DAO hands over the query when it builds this callable, so this class is
 * the one that releases it.
 */
package com.belsavia.smasapp.data.local;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Maps each row of a local_educator_class_task_attachments query into a LocalEducatorClassTaskAttachmentEntity.
 */
public final class TaskAttachmentQueryCallable implements Callable {
    final androidx.room.RoomSQLiteQuery statement;
    final TaskAttachmentDao dao;

    public TaskAttachmentQueryCallable(TaskAttachmentDao taskAttachmentDao, androidx.room.RoomSQLiteQuery statement) {
        this.dao = taskAttachmentDao;
        this.statement = statement;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        Cursor cursor = androidx.room.util.DBUtil.query(TaskAttachmentDao.getDb(this.dao), this.statement, false, null);
        try {
            // Column indices are resolved once before the loop. getColumnIndexOrThrow throws if
            // the result lacks any of these twelve columns.
            int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int ownerAdminUsernameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "ownerAdminUsername");
            int classIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "classId");
            int taskIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "taskId");
            int attachmentIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "attachmentId");
            int fileUrlIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "fileUrl");
            int localFileUriIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "localFileUri");
            int originalFilenameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "originalFilename");
            int contentTypeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "contentType");
            int fileSizeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "fileSize");
            int statusIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "status");
            int createdAtIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
            // The list is sized to the row count. A query with no matches returns an empty list.
            ArrayList results = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // id and fileSize are read as numbers without an isNull check. Every text column
                // is read as null when the stored value is NULL.
                long id = cursor.getLong(idIndex);
                String ownerAdminUsername = cursor.isNull(ownerAdminUsernameIndex) ? null : cursor.getString(ownerAdminUsernameIndex);
                String classId = cursor.isNull(classIdIndex) ? null : cursor.getString(classIdIndex);
                String taskId = cursor.isNull(taskIdIndex) ? null : cursor.getString(taskIdIndex);
                String attachmentId = cursor.isNull(attachmentIdIndex) ? null : cursor.getString(attachmentIdIndex);
                String fileUrl = cursor.isNull(fileUrlIndex) ? null : cursor.getString(fileUrlIndex);
                String localFileUri = cursor.isNull(localFileUriIndex) ? null : cursor.getString(localFileUriIndex);
                String originalFilename = cursor.isNull(originalFilenameIndex) ? null : cursor.getString(originalFilenameIndex);
                String contentType = cursor.isNull(contentTypeIndex) ? null : cursor.getString(contentTypeIndex);
                int fileSize = cursor.getInt(fileSizeIndex);
                String status = cursor.isNull(statusIndex) ? null : cursor.getString(statusIndex);
                String createdAt = cursor.isNull(createdAtIndex) ? null : cursor.getString(createdAtIndex);
                // Arguments must follow the entity constructor's order: id, owner, class, task,
                // attachment id, file URL, local URI, original name, content type, size, status,
                // created time.
                results.add(new LocalEducatorClassTaskAttachmentEntity(id, ownerAdminUsername, classId, taskId, attachmentId, fileUrl, localFileUri, originalFilename, contentType, fileSize, status, createdAt));
            }
            return results;
        } finally {
            // Closing the cursor and releasing the query happen on both success and failure. The
            // query must not be reused after release.
            cursor.close();
            this.statement.release();
        }
    }
}
