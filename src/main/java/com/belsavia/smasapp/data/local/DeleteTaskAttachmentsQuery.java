package com.belsavia.smasapp.data.local;

public final class DeleteTaskAttachmentsQuery extends androidx.room.x_2 {
    final TaskSubmissionAttachmentDaoImpl dao;

    public DeleteTaskAttachmentsQuery(TaskSubmissionAttachmentDaoImpl dao, androidx.room.q_2 database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public String c() {
        return "\n        DELETE FROM local_educator_task_submission_attachments\n        WHERE ownerAdminUsername = ?\n          AND classId = ?\n          AND taskId = ?\n        ";
    }
}
