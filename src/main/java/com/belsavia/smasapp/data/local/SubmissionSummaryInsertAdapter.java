/*
 * Tells Room how to write one LocalEducatorTaskSubmissionSummaryEntity as a row of
 * local_educator_task_submission_summaries. createQuery gives the insert-or-replace SQL, and bind
 * fills its nine parameters from the entity's getters. Room's EntityInsertionAdapter compiles the
 * SQL once and calls bind for each entity inserted. this$0 is kept but not read here.
 */
package com.belsavia.smasapp.data.local;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class SubmissionSummaryInsertAdapter extends EntityInsertionAdapter<LocalEducatorTaskSubmissionSummaryEntity> {
    final TaskSubmissionSummaryDaoImpl this$0;

    public SubmissionSummaryInsertAdapter(TaskSubmissionSummaryDaoImpl taskSubmissionSummaryDaoImpl, RoomDatabase database) {
        super(database);
        this.this$0 = taskSubmissionSummaryDaoImpl;
    }

    @Override
    public final String createQuery() {
        // OR REPLACE removes any existing row that conflicts on a unique key and writes this one
        // instead. nullif(?, 0) turns an id of 0 into NULL, which SQLite fills with a fresh rowid
        // when id is the integer primary key. Any other id overwrites the row with that id.
        return "INSERT OR REPLACE INTO `local_educator_task_submission_summaries` (`id`,`ownerAdminUsername`,`classId`,`taskId`,`assigned`,`submitted`,`late`,`graded`,`missing`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
    }

    @Override // androidx.room.EntityInsertionAdapter
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, LocalEducatorTaskSubmissionSummaryEntity localEducatorTaskSubmissionSummaryEntity) {
        // Parameter positions match the column list. id is bound even when it is 0, because the
        // SQL maps that case to NULL.
        supportSQLiteStatement.bindLong(1, localEducatorTaskSubmissionSummaryEntity.getId());
        // Each nullable string is bound as SQL NULL when absent, because bindString cannot take a
        // null value.
        if (localEducatorTaskSubmissionSummaryEntity.getOwnerAdminUsername() == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindString(2, localEducatorTaskSubmissionSummaryEntity.getOwnerAdminUsername());
        }
        if (localEducatorTaskSubmissionSummaryEntity.getClassId() == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindString(3, localEducatorTaskSubmissionSummaryEntity.getClassId());
        }
        if (localEducatorTaskSubmissionSummaryEntity.getTaskId() == null) {
            supportSQLiteStatement.bindNull(4);
        } else {
            supportSQLiteStatement.bindString(4, localEducatorTaskSubmissionSummaryEntity.getTaskId());
        }
        // The five counts are bound as longs with no null checks, in column order: assigned,
        // submitted, late, graded, missing.
        supportSQLiteStatement.bindLong(5, localEducatorTaskSubmissionSummaryEntity.getAssigned());
        supportSQLiteStatement.bindLong(6, localEducatorTaskSubmissionSummaryEntity.getSubmitted());
        supportSQLiteStatement.bindLong(7, localEducatorTaskSubmissionSummaryEntity.getLate());
        supportSQLiteStatement.bindLong(8, localEducatorTaskSubmissionSummaryEntity.getGraded());
        supportSQLiteStatement.bindLong(9, localEducatorTaskSubmissionSummaryEntity.getMissing());
    }
}
