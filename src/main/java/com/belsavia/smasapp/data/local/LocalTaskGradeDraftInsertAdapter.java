/*
 * Writes educator task-grade drafts into local_educator_task_grade_drafts with INSERT OR REPLACE,
 * binding seven fields per entity. A draft that clashes on a unique key overwrites the stored one.
 * Text fields that are null are stored as SQL NULL.
 */
package com.belsavia.smasapp.data.local;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class LocalTaskGradeDraftInsertAdapter extends EntityInsertionAdapter<LocalEducatorTaskGradeDraftEntity> {
    final EducatorTaskGradeDraftDao dao;

    public LocalTaskGradeDraftInsertAdapter(EducatorTaskGradeDraftDao dao, RoomDatabase __db) {
        super(__db);
        this.dao = dao;
    }

    @Override
    public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL so the database assigns one; a nonzero id
        // replaces the row holding that id.
        return "INSERT OR REPLACE INTO `local_educator_task_grade_drafts` (`id`,`ownerAdminUsername`,`taskId`,`submissionId`,`scoreText`,`feedback`,`pendingSync`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, LocalEducatorTaskGradeDraftEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getOwnerAdminUsername() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, entity.getOwnerAdminUsername());
        }
        if (entity.getTaskId() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, entity.getTaskId());
        }
        if (entity.getSubmissionId() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, entity.getSubmissionId());
        }
        if (entity.getScoreText() == null) {
            statement.bindNull(5);
        } else {
            // The score is kept as text, not a number, so whatever the user typed is stored
            // unchanged.
            statement.bindString(5, entity.getScoreText());
        }
        if (entity.getFeedback() == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, entity.getFeedback());
        }
        // pendingSync is stored as 1 for true and 0 for false.
        statement.bindLong(7, entity.getPendingSync() ? 1L : 0L);
    }
}
