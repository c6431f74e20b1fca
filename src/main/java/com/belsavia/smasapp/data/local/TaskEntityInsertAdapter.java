/*
 * Tells Room how to write one LocalEducatorClassTaskEntity as a row of local_educator_class_tasks.
 * createQuery supplies an insert-or-replace statement with 28 parameters, and bind fills them in
 * the column-list order from the entity's getters. EntityInsertionAdapter compiles the SQL once
 * and runs bind for every entity inserted. Booleans become 1 or 0. Nullable strings, numbers and
 * the assessment id become SQL NULL when absent. The authorUserId and count fields are bound
 * directly. this$0 is kept but not read here.
 */
package com.belsavia.smasapp.data.local;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class TaskEntityInsertAdapter extends EntityInsertionAdapter<LocalEducatorClassTaskEntity> {
    final ClassTaskDaoImpl this$0;

    public TaskEntityInsertAdapter(ClassTaskDaoImpl classTaskDaoImpl, RoomDatabase database) {
        super(database);
        this.this$0 = classTaskDaoImpl;
    }

    @Override
    public final String createQuery() {
        // OR REPLACE deletes any existing row that conflicts on a unique key and writes the new
        // one. nullif(?, 0) stores an id of 0 as NULL, which SQLite replaces with a fresh rowid
        // when id is the integer primary key. A non-zero id overwrites the matching row. The
        // column list and the placeholders must stay in the same order as bind's indexes.
        return "INSERT OR REPLACE INTO `local_educator_class_tasks` (`id`,`ownerAdminUsername`,`classId`,`taskId`,`authorUserId`,`title`,`taskType`,`instructions`,`dueAt`,`maxPoints`,`gradebookSeason`,`gradebookGroup`,`gradebookAssessmentId`,`allowSubmission`,`allowLateSubmission`,`allowResubmit`,`submissionType`,`publishStatus`,`publishedAt`,`referenceLink`,`status`,`createdAt`,`updatedAt`,`assignedCount`,`submittedCount`,`lateCount`,`gradedCount`,`missingCount`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override // androidx.room.EntityInsertionAdapter
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, LocalEducatorClassTaskEntity localEducatorClassTaskEntity) {
        // id is bound even when it is 0, because the SQL converts that value to NULL.
        supportSQLiteStatement.bindLong(1, localEducatorClassTaskEntity.getId());
        // Every nullable string column follows this pattern: bind SQL NULL when the getter returns
        // null, since bindString rejects null.
        if (localEducatorClassTaskEntity.getOwnerAdminUsername() == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindString(2, localEducatorClassTaskEntity.getOwnerAdminUsername());
        }
        if (localEducatorClassTaskEntity.getClassId() == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindString(3, localEducatorClassTaskEntity.getClassId());
        }
        if (localEducatorClassTaskEntity.getTaskId() == null) {
            supportSQLiteStatement.bindNull(4);
        } else {
            supportSQLiteStatement.bindString(4, localEducatorClassTaskEntity.getTaskId());
        }
        // authorUserId is bound as a long with no null check, unlike the text columns around it.
        supportSQLiteStatement.bindLong(5, localEducatorClassTaskEntity.getAuthorUserId());
        if (localEducatorClassTaskEntity.getTitle() == null) {
            supportSQLiteStatement.bindNull(6);
        } else {
            supportSQLiteStatement.bindString(6, localEducatorClassTaskEntity.getTitle());
        }
        if (localEducatorClassTaskEntity.getTaskType() == null) {
            supportSQLiteStatement.bindNull(7);
        } else {
            supportSQLiteStatement.bindString(7, localEducatorClassTaskEntity.getTaskType());
        }
        if (localEducatorClassTaskEntity.getInstructions() == null) {
            supportSQLiteStatement.bindNull(8);
        } else {
            supportSQLiteStatement.bindString(8, localEducatorClassTaskEntity.getInstructions());
        }
        if (localEducatorClassTaskEntity.getDueAt() == null) {
            supportSQLiteStatement.bindNull(9);
        } else {
            supportSQLiteStatement.bindString(9, localEducatorClassTaskEntity.getDueAt());
        }
        // maxPoints is checked for null before bindDouble, so a missing value is stored as NULL
        // rather than unboxed.
        if (localEducatorClassTaskEntity.getMaxPoints() == null) {
            supportSQLiteStatement.bindNull(10);
        } else {
            supportSQLiteStatement.bindDouble(10, localEducatorClassTaskEntity.getMaxPoints());
        }
        if (localEducatorClassTaskEntity.getGradebookSeason() == null) {
            supportSQLiteStatement.bindNull(11);
        } else {
            supportSQLiteStatement.bindString(11, localEducatorClassTaskEntity.getGradebookSeason());
        }
        if (localEducatorClassTaskEntity.getGradebookGroup() == null) {
            supportSQLiteStatement.bindNull(12);
        } else {
            supportSQLiteStatement.bindString(12, localEducatorClassTaskEntity.getGradebookGroup());
        }
        // The assessment id is null-checked, then taken as an int and widened to the long that
        // bindLong needs. For example, 42 is stored as 42.
        if (localEducatorClassTaskEntity.getGradebookAssessmentId() == null) {
            supportSQLiteStatement.bindNull(13);
        } else {
            supportSQLiteStatement.bindLong(13, localEducatorClassTaskEntity.getGradebookAssessmentId().intValue());
        }
        // SQLite has no boolean type, so each flag is stored as 1 for true and 0 for false. The
        // three flags fill positions 14 to 16.
        supportSQLiteStatement.bindLong(14, localEducatorClassTaskEntity.isAllowSubmission() ? 1L : 0L);
        supportSQLiteStatement.bindLong(15, localEducatorClassTaskEntity.isAllowLateSubmission() ? 1L : 0L);
        supportSQLiteStatement.bindLong(16, localEducatorClassTaskEntity.isAllowResubmit() ? 1L : 0L);
        if (localEducatorClassTaskEntity.getSubmissionType() == null) {
            supportSQLiteStatement.bindNull(17);
        } else {
            supportSQLiteStatement.bindString(17, localEducatorClassTaskEntity.getSubmissionType());
        }
        if (localEducatorClassTaskEntity.getPublishStatus() == null) {
            supportSQLiteStatement.bindNull(18);
        } else {
            supportSQLiteStatement.bindString(18, localEducatorClassTaskEntity.getPublishStatus());
        }
        if (localEducatorClassTaskEntity.getPublishedAt() == null) {
            supportSQLiteStatement.bindNull(19);
        } else {
            supportSQLiteStatement.bindString(19, localEducatorClassTaskEntity.getPublishedAt());
        }
        if (localEducatorClassTaskEntity.getReferenceLink() == null) {
            supportSQLiteStatement.bindNull(20);
        } else {
            supportSQLiteStatement.bindString(20, localEducatorClassTaskEntity.getReferenceLink());
        }
        if (localEducatorClassTaskEntity.getStatus() == null) {
            supportSQLiteStatement.bindNull(21);
        } else {
            supportSQLiteStatement.bindString(21, localEducatorClassTaskEntity.getStatus());
        }
        if (localEducatorClassTaskEntity.getCreatedAt() == null) {
            supportSQLiteStatement.bindNull(22);
        } else {
            supportSQLiteStatement.bindString(22, localEducatorClassTaskEntity.getCreatedAt());
        }
        if (localEducatorClassTaskEntity.getUpdatedAt() == null) {
            supportSQLiteStatement.bindNull(23);
        } else {
            supportSQLiteStatement.bindString(23, localEducatorClassTaskEntity.getUpdatedAt());
        }
        // The five counts fill positions 24 to 28 as longs, with no null checks: assigned,
        // submitted, late, graded, missing.
        supportSQLiteStatement.bindLong(24, localEducatorClassTaskEntity.getAssignedCount());
        supportSQLiteStatement.bindLong(25, localEducatorClassTaskEntity.getSubmittedCount());
        supportSQLiteStatement.bindLong(26, localEducatorClassTaskEntity.getLateCount());
        supportSQLiteStatement.bindLong(27, localEducatorClassTaskEntity.getGradedCount());
        supportSQLiteStatement.bindLong(28, localEducatorClassTaskEntity.getMissingCount());
    }
}
