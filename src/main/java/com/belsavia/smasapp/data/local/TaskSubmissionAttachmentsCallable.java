package com.belsavia.smasapp.data.local;

import android.database.Cursor;

import app.encoders.CursorColumnIndexer;
import app.encoders.CursorQueryUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Reads every submission attachment row that matches the bound query into a list. The list is
 * empty when nothing matches and is never null.
 */
public final class TaskSubmissionAttachmentsCallable implements Callable {
    final TaskSubmissionAttachmentDaoImpl dao;
    final androidx.room.RoomSQLiteQuery statement;

    public TaskSubmissionAttachmentsCallable(TaskSubmissionAttachmentDaoImpl dao, androidx.room.RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public final Object call() {
        // Passing false means the rows are not copied into a separate cursor first, so they are
        // read straight from the query cursor.
        Cursor cursor = CursorQueryUtil.query(TaskSubmissionAttachmentDaoImpl.getDb(dao), statement, false);
        ArrayList list;
        try {
            // Columns are looked up by name, not by position, so reordering the columns in the
            // table does not break this read. A missing column throws here.
            int idIndex = CursorColumnIndexer.getColumnIndexOrThrow(cursor, "id");
            int ownerAdminUsernameIndex = CursorColumnIndexer.getColumnIndexOrThrow(cursor, "ownerAdminUsername");
            int classIdIndex = CursorColumnIndexer.getColumnIndexOrThrow(cursor, "classId");
            int taskIdIndex = CursorColumnIndexer.getColumnIndexOrThrow(cursor, "taskId");
            int studentUserIdIndex = CursorColumnIndexer.getColumnIndexOrThrow(cursor, "studentUserId");
            int attachmentIdIndex = CursorColumnIndexer.getColumnIndexOrThrow(cursor, "attachmentId");
            int fileUrlIndex = CursorColumnIndexer.getColumnIndexOrThrow(cursor, "fileUrl");
            int localFileUriIndex = CursorColumnIndexer.getColumnIndexOrThrow(cursor, "localFileUri");
            int originalFilenameIndex = CursorColumnIndexer.getColumnIndexOrThrow(cursor, "originalFilename");
            int contentTypeIndex = CursorColumnIndexer.getColumnIndexOrThrow(cursor, "contentType");
            int fileSizeIndex = CursorColumnIndexer.getColumnIndexOrThrow(cursor, "fileSize");
            int statusIndex = CursorColumnIndexer.getColumnIndexOrThrow(cursor, "status");
            int createdAtIndex = CursorColumnIndexer.getColumnIndexOrThrow(cursor, "createdAt");
            // getCount is only a size hint for the list. The loop still depends on moveToNext to
            // reach every row.
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                long id = cursor.getLong(idIndex);
                String ownerAdminUsername = cursor.isNull(ownerAdminUsernameIndex) ? null : cursor.getString(ownerAdminUsernameIndex);
                String classId = cursor.isNull(classIdIndex) ? null : cursor.getString(classIdIndex);
                String taskId = cursor.isNull(taskIdIndex) ? null : cursor.getString(taskIdIndex);
                // getInt gives 0 for a NULL value, so studentUserId and fileSize are never null in
                // the entity.
                int studentUserId = cursor.getInt(studentUserIdIndex);
                String attachmentId = cursor.isNull(attachmentIdIndex) ? null : cursor.getString(attachmentIdIndex);
                String fileUrl = cursor.isNull(fileUrlIndex) ? null : cursor.getString(fileUrlIndex);
                String localFileUri = cursor.isNull(localFileUriIndex) ? null : cursor.getString(localFileUriIndex);
                String originalFilename = cursor.isNull(originalFilenameIndex) ? null : cursor.getString(originalFilenameIndex);
                String contentType = cursor.isNull(contentTypeIndex) ? null : cursor.getString(contentTypeIndex);
                // fileSize is read as an int, so a stored value above Integer.MAX_VALUE does not
                // fit and is changed.
                int fileSize = cursor.getInt(fileSizeIndex);
                String status = cursor.isNull(statusIndex) ? null : cursor.getString(statusIndex);
                String createdAt = cursor.isNull(createdAtIndex) ? null : cursor.getString(createdAtIndex);
                list.add(new LocalEducatorTaskSubmissionAttachmentEntity(id, ownerAdminUsername, classId, taskId, studentUserId, attachmentId, fileUrl, localFileUri, originalFilename, contentType, fileSize, status, createdAt));
            }
        } finally {
            // The query statement is released only after the cursor is closed, and both happen
            // even when a column lookup throws.
            cursor.close();
            statement.release();
        }
        return list;
    }
}
