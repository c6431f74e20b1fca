/*
 * Supplies the shared SQL that sets localFileUri on one attachment. Parameter 1 is the new URI,
 * and parameters 2 to 5 are the owner, class, task and attachment id.
 */
package com.belsavia.smasapp.data.local;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class UpdateAttachmentLocalUriStatement extends SharedSQLiteStatement {
    final TaskAttachmentDao dao;

    public UpdateAttachmentLocalUriStatement(TaskAttachmentDao taskAttachmentDao, RoomDatabase roomDatabase) {
        super(roomDatabase);
        this.dao = taskAttachmentDao;
    }

    @Override
    public String createQuery() {
        // A row matches only when all four key columns are equal to their parameters.
        return "\n        UPDATE local_educator_class_task_attachments\n        SET localFileUri = ?\n        WHERE ownerAdminUsername = ?\n          AND classId = ?\n          AND taskId = ?\n          AND attachmentId = ?\n        ";
    }
}
