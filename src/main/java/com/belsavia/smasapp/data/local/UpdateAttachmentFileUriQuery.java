/*
 * Shared Room UPDATE that sets localFileUri on attachment rows matching five keys. Placeholder 1
 * is the new URI, and placeholders 2 to 6 are owner, class, task, student user id and attachment
 * id, bound in that order.
 */
package com.belsavia.smasapp.data.local;

public final class UpdateAttachmentFileUriQuery extends androidx.room.SharedSQLiteStatement {
    final TaskSubmissionAttachmentDaoImpl dao;

    public UpdateAttachmentFileUriQuery(TaskSubmissionAttachmentDaoImpl dao, androidx.room.RoomDatabase database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public String createQuery() {
        return "\n        UPDATE local_educator_task_submission_attachments\n        SET localFileUri = ?\n        WHERE ownerAdminUsername = ?\n          AND classId = ?\n          AND taskId = ?\n          AND studentUserId = ?\n          AND attachmentId = ?\n        ";
    }
}
