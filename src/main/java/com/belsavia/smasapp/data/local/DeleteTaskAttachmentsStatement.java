/*
 * Holds the reusable SQL that removes the cached attachments of one task, keyed by owner, class
 * and task id.
 */
package com.belsavia.smasapp.data.local;

public final class DeleteTaskAttachmentsStatement extends androidx.room.SharedSQLiteStatement {
    final TaskAttachmentDao dao;

    public DeleteTaskAttachmentsStatement(TaskAttachmentDao taskAttachmentDao, androidx.room.RoomDatabase database) {
        super(database);
        this.dao = taskAttachmentDao;
    }

    @Override
    public String createQuery() {
        // Callers bind owner, class id and task id to placeholders 1 to 3; a NULL bound to any of
        // them matches no rows.
        return "\n        DELETE FROM local_educator_class_task_attachments\n        WHERE ownerAdminUsername = ?\n          AND classId = ?\n          AND taskId = ?\n        ";
    }
}
