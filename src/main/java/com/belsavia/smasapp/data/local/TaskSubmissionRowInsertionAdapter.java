/*
 * Binds one submission-row entity per call into an INSERT OR REPLACE over twenty columns; Room
 * prepares the SQL once and calls bind for each entity it writes. Parameter positions follow the
 * column list, so index n always carries the n-th column. Nullable text fields go through bindNull
 * or bindString, and numeric fields go through bindLong or bindDouble.
 */
package com.belsavia.smasapp.data.local;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class TaskSubmissionRowInsertionAdapter extends EntityInsertionAdapter {
    final TaskSubmissionRowDao dao;

    public TaskSubmissionRowInsertionAdapter(TaskSubmissionRowDao taskSubmissionRowDao, RoomDatabase roomDatabase) {
        super(roomDatabase);
        this.dao = taskSubmissionRowDao;
    }

    @Override
    public String createQuery() {
        // nullif makes an id of 0 bind as NULL, while an id of 42 stays 42. OR REPLACE means that
        // a row clashing on a unique or primary key is deleted and the new row takes its place,
        // instead of the insert failing.
        return "INSERT OR REPLACE INTO `local_educator_task_submission_rows` (`id`,`ownerAdminUsername`,`classId`,`taskId`,`studentUserId`,`studentUsername`,`studentFullName`,`studentId`,`studentCourse`,`rowStatus`,`submissionId`,`submittedAt`,`textResponse`,`linkResponse`,`submissionStatus`,`score`,`feedback`,`gradedAt`,`gradedByUserId`,`submissionUpdatedAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
        LocalEducatorTaskSubmissionRowEntity taskSubmissionRowEntity = (LocalEducatorTaskSubmissionRowEntity) obj;
        // The id is bound as it is, 0 included; the SQL, not this code, maps 0 to NULL.
        supportSQLiteStatement.bindLong(1, taskSubmissionRowEntity.getId());
        // bindString rejects null, so each nullable text field is checked first and written as SQL
        // NULL when it is absent.
        if (taskSubmissionRowEntity.getOwnerAdminUsername() == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindString(2, taskSubmissionRowEntity.getOwnerAdminUsername());
        }
        if (taskSubmissionRowEntity.getClassId() == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindString(3, taskSubmissionRowEntity.getClassId());
        }
        if (taskSubmissionRowEntity.getTaskId() == null) {
            supportSQLiteStatement.bindNull(4);
        } else {
            supportSQLiteStatement.bindString(4, taskSubmissionRowEntity.getTaskId());
        }
        // studentUserId has no null branch and goes straight in as a long.
        supportSQLiteStatement.bindLong(5, taskSubmissionRowEntity.getStudentUserId());
        if (taskSubmissionRowEntity.getStudentUsername() == null) {
            supportSQLiteStatement.bindNull(6);
        } else {
            supportSQLiteStatement.bindString(6, taskSubmissionRowEntity.getStudentUsername());
        }
        if (taskSubmissionRowEntity.getStudentFullName() == null) {
            supportSQLiteStatement.bindNull(7);
        } else {
            supportSQLiteStatement.bindString(7, taskSubmissionRowEntity.getStudentFullName());
        }
        if (taskSubmissionRowEntity.getStudentId() == null) {
            supportSQLiteStatement.bindNull(8);
        } else {
            supportSQLiteStatement.bindString(8, taskSubmissionRowEntity.getStudentId());
        }
        if (taskSubmissionRowEntity.getStudentCourse() == null) {
            supportSQLiteStatement.bindNull(9);
        } else {
            supportSQLiteStatement.bindString(9, taskSubmissionRowEntity.getStudentCourse());
        }
        if (taskSubmissionRowEntity.getRowStatus() == null) {
            supportSQLiteStatement.bindNull(10);
        } else {
            supportSQLiteStatement.bindString(10, taskSubmissionRowEntity.getRowStatus());
        }
        if (taskSubmissionRowEntity.getSubmissionId() == null) {
            supportSQLiteStatement.bindNull(11);
        } else {
            supportSQLiteStatement.bindString(11, taskSubmissionRowEntity.getSubmissionId());
        }
        if (taskSubmissionRowEntity.getSubmittedAt() == null) {
            supportSQLiteStatement.bindNull(12);
        } else {
            supportSQLiteStatement.bindString(12, taskSubmissionRowEntity.getSubmittedAt());
        }
        if (taskSubmissionRowEntity.getTextResponse() == null) {
            supportSQLiteStatement.bindNull(13);
        } else {
            supportSQLiteStatement.bindString(13, taskSubmissionRowEntity.getTextResponse());
        }
        if (taskSubmissionRowEntity.getLinkResponse() == null) {
            supportSQLiteStatement.bindNull(14);
        } else {
            supportSQLiteStatement.bindString(14, taskSubmissionRowEntity.getLinkResponse());
        }
        if (taskSubmissionRowEntity.getSubmissionStatus() == null) {
            supportSQLiteStatement.bindNull(15);
        } else {
            supportSQLiteStatement.bindString(15, taskSubmissionRowEntity.getSubmissionStatus());
        }
        // A score is written as a REAL, and a null score stays NULL, so a missing score and a
        // score of 0.0 remain distinct.
        if (taskSubmissionRowEntity.getScore() == null) {
            supportSQLiteStatement.bindNull(16);
        } else {
            supportSQLiteStatement.bindDouble(16, taskSubmissionRowEntity.getScore());
        }
        if (taskSubmissionRowEntity.getFeedback() == null) {
            supportSQLiteStatement.bindNull(17);
        } else {
            supportSQLiteStatement.bindString(17, taskSubmissionRowEntity.getFeedback());
        }
        if (taskSubmissionRowEntity.getGradedAt() == null) {
            supportSQLiteStatement.bindNull(18);
        } else {
            supportSQLiteStatement.bindString(18, taskSubmissionRowEntity.getGradedAt());
        }
        if (taskSubmissionRowEntity.getGradedByUserId() == null) {
            supportSQLiteStatement.bindNull(19);
        } else {
            // The user id is bound through its int value, which is widened to long for bindLong.
            supportSQLiteStatement.bindLong(19, taskSubmissionRowEntity.getGradedByUserId().intValue());
        }
        if (taskSubmissionRowEntity.getSubmissionUpdatedAt() == null) {
            supportSQLiteStatement.bindNull(20);
        } else {
            // Parameter 20 is the last one; the number of binds must equal the twenty placeholders
            // in the SQL, or SQLite reports a bind index out of range.
            supportSQLiteStatement.bindString(20, taskSubmissionRowEntity.getSubmissionUpdatedAt());
        }
    }
}
