package com.belsavia.smasapp.data.local;

/**
 * Insert-or-replace adapter for task submission attachments. It binds 13 values in the column
 * order of c().
 */
public final class TaskAttachmentInsertAdapter extends androidx.room.g_2 {
    final TaskSubmissionAttachmentDaoImpl dao;

    public TaskAttachmentInsertAdapter(TaskSubmissionAttachmentDaoImpl dao, androidx.room.q_2 database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public String c() {
        // An id of 0 becomes NULL, so SQLite assigns a new rowid.
        return "INSERT OR REPLACE INTO `local_educator_task_submission_attachments` (`id`,`ownerAdminUsername`,`classId`,`taskId`,`studentUserId`,`attachmentId`,`fileUrl`,`localFileUri`,`originalFilename`,`contentType`,`fileSize`,`status`,`createdAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public void e(R2.i_2 statement, Object item) {
        LocalEducatorTaskSubmissionAttachmentEntity entity = (LocalEducatorTaskSubmissionAttachmentEntity) item;
        statement.G(1, entity.getId());
        if (entity.getOwnerAdminUsername() == null) {
            statement.u(2);
        } else {
            statement.k(2, entity.getOwnerAdminUsername());
        }
        if (entity.getClassId() == null) {
            statement.u(3);
        } else {
            statement.k(3, entity.getClassId());
        }
        if (entity.getTaskId() == null) {
            statement.u(4);
        } else {
            statement.k(4, entity.getTaskId());
        }
        // studentUserId and fileSize are primitives, so they are always bound and never stored as
        // NULL.
        statement.G(5, entity.getStudentUserId());
        if (entity.getAttachmentId() == null) {
            statement.u(6);
        } else {
            statement.k(6, entity.getAttachmentId());
        }
        if (entity.getFileUrl() == null) {
            statement.u(7);
        } else {
            statement.k(7, entity.getFileUrl());
        }
        if (entity.getLocalFileUri() == null) {
            statement.u(8);
        } else {
            statement.k(8, entity.getLocalFileUri());
        }
        if (entity.getOriginalFilename() == null) {
            statement.u(9);
        } else {
            statement.k(9, entity.getOriginalFilename());
        }
        if (entity.getContentType() == null) {
            statement.u(10);
        } else {
            statement.k(10, entity.getContentType());
        }
        statement.G(11, entity.getFileSize());
        if (entity.getStatus() == null) {
            statement.u(12);
        } else {
            statement.k(12, entity.getStatus());
        }
        if (entity.getCreatedAt() == null) {
            statement.u(13);
        } else {
            statement.k(13, entity.getCreatedAt());
        }
    }
}
