/*
 * Writes one LocalEducatorTaskSubmissionAttachmentEntity per bind into
 * local_educator_task_submission_attachments with INSERT OR REPLACE, so re-saving an attachment
 * whose key already exists overwrites the old row instead of failing. Text fields map to SQL NULL
 * when absent, while studentUserId and fileSize are numeric and always bound.
 */
package com.belsavia.smasapp.data.local;

public final class TaskAttachmentInsertAdapter extends androidx.room.EntityInsertionAdapter {
    final TaskSubmissionAttachmentDaoImpl dao;

    public TaskAttachmentInsertAdapter(TaskSubmissionAttachmentDaoImpl dao, androidx.room.RoomDatabase database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public String createQuery() {
        return "INSERT OR REPLACE INTO `local_educator_task_submission_attachments` (`id`,`ownerAdminUsername`,`classId`,`taskId`,`studentUserId`,`attachmentId`,`fileUrl`,`localFileUri`,`originalFilename`,`contentType`,`fileSize`,`status`,`createdAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object item) {
        LocalEducatorTaskSubmissionAttachmentEntity entity = (LocalEducatorTaskSubmissionAttachmentEntity) item;
        statement.bindLong(1, entity.getId());
        if (entity.getOwnerAdminUsername() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, entity.getOwnerAdminUsername());
        }
        if (entity.getClassId() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, entity.getClassId());
        }
        if (entity.getTaskId() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, entity.getTaskId());
        }
        // studentUserId is one of the keys UpdateAttachmentFileUriQuery matches on, and as a long
        // it is never bound as NULL here.
        statement.bindLong(5, entity.getStudentUserId());
        if (entity.getAttachmentId() == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, entity.getAttachmentId());
        }
        if (entity.getFileUrl() == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, entity.getFileUrl());
        }
        // localFileUri may be NULL at insert time, and UpdateAttachmentFileUriQuery can set it
        // later for a row matched by owner, class, task, student and attachment id.
        if (entity.getLocalFileUri() == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, entity.getLocalFileUri());
        }
        if (entity.getOriginalFilename() == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, entity.getOriginalFilename());
        }
        if (entity.getContentType() == null) {
            statement.bindNull(10);
        } else {
            statement.bindString(10, entity.getContentType());
        }
        statement.bindLong(11, entity.getFileSize());
        if (entity.getStatus() == null) {
            statement.bindNull(12);
        } else {
            statement.bindString(12, entity.getStatus());
        }
        if (entity.getCreatedAt() == null) {
            statement.bindNull(13);
        } else {
            statement.bindString(13, entity.getCreatedAt());
        }
    }
}
