/*
 * Runs the bound attachment query from TaskSubmissionAttachmentDaoImpl and maps every row, in
 * cursor order, into a list of LocalEducatorTaskSubmissionAttachmentEntity. getForStudent builds
 * and binds the query, then passes this callable with a CancellationSignal to Room, which invokes
 * call(). The query is released here once read, so each instance serves exactly one execution.
 */
package com.belsavia.smasapp.data.local;

import android.database.Cursor;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class TaskSubmissionAttachmentsCallable implements Callable {
    final TaskSubmissionAttachmentDaoImpl dao;
    final androidx.room.RoomSQLiteQuery statement;

    public TaskSubmissionAttachmentsCallable(TaskSubmissionAttachmentDaoImpl dao, androidx.room.RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public final Object call() {
        // false keeps Room from copying the cursor into memory before mapping.
        Cursor cursor = androidx.room.util.DBUtil.query(TaskSubmissionAttachmentDaoImpl.getDb(dao), statement, false);
        ArrayList list;
        try {
            // All thirteen columns are located by name up front; a missing one makes
            // getColumnIndexOrThrow throw before any row is read.
            int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int ownerAdminUsernameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "ownerAdminUsername");
            int classIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "classId");
            int taskIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "taskId");
            int studentUserIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "studentUserId");
            int attachmentIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "attachmentId");
            int fileUrlIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "fileUrl");
            int localFileUriIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "localFileUri");
            int originalFilenameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "originalFilename");
            int contentTypeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "contentType");
            int fileSizeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "fileSize");
            int statusIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "status");
            int createdAtIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
            // Sized from the row count; no rows yields an empty list rather than null.
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                long id = cursor.getLong(idIndex);
                String ownerAdminUsername = cursor.isNull(ownerAdminUsernameIndex) ? null : cursor.getString(ownerAdminUsernameIndex);
                String classId = cursor.isNull(classIdIndex) ? null : cursor.getString(classIdIndex);
                String taskId = cursor.isNull(taskIdIndex) ? null : cursor.getString(taskIdIndex);
                // studentUserId and fileSize are read as int without a null check, while the text
                // columns turn SQL NULL into Java null.
                int studentUserId = cursor.getInt(studentUserIdIndex);
                String attachmentId = cursor.isNull(attachmentIdIndex) ? null : cursor.getString(attachmentIdIndex);
                String fileUrl = cursor.isNull(fileUrlIndex) ? null : cursor.getString(fileUrlIndex);
                String localFileUri = cursor.isNull(localFileUriIndex) ? null : cursor.getString(localFileUriIndex);
                String originalFilename = cursor.isNull(originalFilenameIndex) ? null : cursor.getString(originalFilenameIndex);
                String contentType = cursor.isNull(contentTypeIndex) ? null : cursor.getString(contentTypeIndex);
                int fileSize = cursor.getInt(fileSizeIndex);
                String status = cursor.isNull(statusIndex) ? null : cursor.getString(statusIndex);
                String createdAt = cursor.isNull(createdAtIndex) ? null : cursor.getString(createdAtIndex);
                // Rows keep the cursor's order, which for getForStudent is ascending id, so ids 4,
                // 9 and 12 give a list in that order.
                list.add(new LocalEducatorTaskSubmissionAttachmentEntity(id, ownerAdminUsername, classId, taskId, studentUserId, attachmentId, fileUrl, localFileUri, originalFilename, contentType, fileSize, status, createdAt));
            }
        } finally {
            // Executes even if a read or a constructor throws, so the cursor closes and the query
            // goes back to Room's pool.
            cursor.close();
            statement.release();
        }
        return list;
    }
}
