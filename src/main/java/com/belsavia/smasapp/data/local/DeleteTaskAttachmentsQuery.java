/*
 * Shared Room statement that deletes the task submission attachment rows matching one owner, class
 * and task, whose three placeholders must be bound in that order.
 */
package com.belsavia.smasapp.data.local;

public final class DeleteTaskAttachmentsQuery extends androidx.room.SharedSQLiteStatement {
    final TaskSubmissionAttachmentDaoImpl dao;

    public DeleteTaskAttachmentsQuery(TaskSubmissionAttachmentDaoImpl dao, androidx.room.RoomDatabase database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public String createQuery() {
        return "\n        DELETE FROM local_educator_task_submission_attachments\n        WHERE ownerAdminUsername = ?\n          AND classId = ?\n          AND taskId = ?\n        ";
    }
}
