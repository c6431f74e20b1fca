/*
 * Supplies the shared SQL that deletes every task attachment of one owner and class; parameter 1
 * is the owner and parameter 2 is the class.
 */
package com.belsavia.smasapp.data.local;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class DeleteTaskAttachmentsStatement2 extends SharedSQLiteStatement {
    final TaskAttachmentDao dao;

    public DeleteTaskAttachmentsStatement2(TaskAttachmentDao taskAttachmentDao, RoomDatabase roomDatabase) {
        super(roomDatabase);
        this.dao = taskAttachmentDao;
    }

    @Override
    public String createQuery() {
        // A NULL parameter matches nothing, because the SQL = test never holds for NULL.
        return "\n        DELETE FROM local_educator_class_task_attachments\n        WHERE ownerAdminUsername = ?\n          AND classId = ?\n        ";
    }
}
