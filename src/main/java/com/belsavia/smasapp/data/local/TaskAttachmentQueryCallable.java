package com.belsavia.smasapp.data.local;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Maps each row of a local_educator_class_task_attachments query into a ClassTaskAttachmentEntity.
 */
public final class TaskAttachmentQueryCallable implements Callable {
    final androidx.room.u_2 $statement;
    final TaskAttachmentDao this$0;

    public TaskAttachmentQueryCallable(TaskAttachmentDao taskAttachmentDao, androidx.room.u_2 statement) {
        this.this$0 = taskAttachmentDao;
        this.$statement = statement;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        Cursor cursor = Y4.X5_2.b(TaskAttachmentDao.getDb(this.this$0), this.$statement, false);
        try {
            // Columns are found by name, so the order in the SELECT does not matter.
            int idIndex = Y4.R5_2.b(cursor, "id");
            int ownerAdminUsernameIndex = Y4.R5_2.b(cursor, "ownerAdminUsername");
            int classIdIndex = Y4.R5_2.b(cursor, "classId");
            int taskIdIndex = Y4.R5_2.b(cursor, "taskId");
            int attachmentIdIndex = Y4.R5_2.b(cursor, "attachmentId");
            int fileUrlIndex = Y4.R5_2.b(cursor, "fileUrl");
            int localFileUriIndex = Y4.R5_2.b(cursor, "localFileUri");
            int originalFilenameIndex = Y4.R5_2.b(cursor, "originalFilename");
            int contentTypeIndex = Y4.R5_2.b(cursor, "contentType");
            int fileSizeIndex = Y4.R5_2.b(cursor, "fileSize");
            int statusIndex = Y4.R5_2.b(cursor, "status");
            int createdAtIndex = Y4.R5_2.b(cursor, "createdAt");
            // The list is sized to the row count; no matching rows give an empty list.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                long id = cursor.getLong(idIndex);
                String ownerAdminUsername = cursor.isNull(ownerAdminUsernameIndex) ? null : cursor.getString(ownerAdminUsernameIndex);
                String classId = cursor.isNull(classIdIndex) ? null : cursor.getString(classIdIndex);
                String taskId = cursor.isNull(taskIdIndex) ? null : cursor.getString(taskIdIndex);
                String attachmentId = cursor.isNull(attachmentIdIndex) ? null : cursor.getString(attachmentIdIndex);
                String fileUrl = cursor.isNull(fileUrlIndex) ? null : cursor.getString(fileUrlIndex);
                String localFileUri = cursor.isNull(localFileUriIndex) ? null : cursor.getString(localFileUriIndex);
                String originalFilename = cursor.isNull(originalFilenameIndex) ? null : cursor.getString(originalFilenameIndex);
                String contentType = cursor.isNull(contentTypeIndex) ? null : cursor.getString(contentTypeIndex);
                // fileSize is read with getInt, so a NULL size becomes zero and the entity cannot
                // tell it apart from an empty file.
                int fileSize = cursor.getInt(fileSizeIndex);
                String status = cursor.isNull(statusIndex) ? null : cursor.getString(statusIndex);
                String createdAt = cursor.isNull(createdAtIndex) ? null : cursor.getString(createdAtIndex);
                arrayList.add(new ClassTaskAttachmentEntity(id, ownerAdminUsername, classId, taskId, attachmentId, fileUrl, localFileUri, originalFilename, contentType, fileSize, status, createdAt));
            }
            return arrayList;
        } finally {
            // Closing the cursor and releasing the statement happen in finally so a failed row
            // still frees both.
            cursor.close();
            this.$statement.m();
        }
    }
}
