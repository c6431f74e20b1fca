/*
 * Supplies Room with the SQL and per-row binding used to write class task attachment rows into the
 * local cache. Room compiles the statement from createQuery and runs bind for each entity handed
 * to this adapter's insert calls before executing it. The placeholder numbers in bind and the
 * column list in createQuery must therefore stay in step, so adding a column means changing both.
 */
package com.belsavia.smasapp.data.local;

/**
 * Binds LocalEducatorClassTaskAttachmentEntity fields, in column order, for INSERT OR REPLACE into
 * local_educator_class_task_attachments.
 */
public final class ClassTaskAttachmentInsertAdapter extends androidx.room.EntityInsertionAdapter {
    final TaskAttachmentDao dao;

    public ClassTaskAttachmentInsertAdapter(TaskAttachmentDao taskAttachmentDao, androidx.room.RoomDatabase database) {
        super(database);
        this.dao = taskAttachmentDao;
    }

    @Override
    public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns a fresh row id, while any
        // other id targets that row and OR REPLACE deletes the conflicting row before inserting
        // this one. Example: id 0 inserts a new row, and id 7 overwrites row 7.
        return "INSERT OR REPLACE INTO `local_educator_class_task_attachments` (`id`,`ownerAdminUsername`,`classId`,`taskId`,`attachmentId`,`fileUrl`,`localFileUri`,`originalFilename`,`contentType`,`fileSize`,`status`,`createdAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object item) {
        LocalEducatorClassTaskAttachmentEntity entity = (LocalEducatorClassTaskAttachmentEntity) item;
        // Placeholders are 1-based; id here and fileSize at index 10 are bound with bindLong and
        // have no null branch.
        statement.bindLong(1, entity.getId());
        // Each nullable text field binds SQL NULL explicitly because bindString does not accept a
        // null value.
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
        if (entity.getAttachmentId() == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, entity.getAttachmentId());
        }
        if (entity.getFileUrl() == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, entity.getFileUrl());
        }
        if (entity.getLocalFileUri() == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, entity.getLocalFileUri());
        }
        if (entity.getOriginalFilename() == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, entity.getOriginalFilename());
        }
        if (entity.getContentType() == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, entity.getContentType());
        }
        statement.bindLong(10, entity.getFileSize());
        if (entity.getStatus() == null) {
            statement.bindNull(11);
        } else {
            statement.bindString(11, entity.getStatus());
        }
        if (entity.getCreatedAt() == null) {
            statement.bindNull(12);
        } else {
            statement.bindString(12, entity.getCreatedAt());
        }
    }
}
