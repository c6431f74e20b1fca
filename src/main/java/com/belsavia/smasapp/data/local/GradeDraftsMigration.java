/*
 * Moves the schema from version 24 to 25. It adds the grade-draft table and a unique index over
 * owner, task and submission, so each such triple holds at most one draft.
 */
package com.belsavia.smasapp.data.local;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class GradeDraftsMigration extends Migration {
    public GradeDraftsMigration() {
        super(24, 25);
    }

    @Override
    public void migrate(SupportSQLiteDatabase supportSQLiteDatabase) {
        // IF NOT EXISTS keeps a second run from failing. Room checks the resulting schema after
        // migrating, so this shape has to match what it expects.
        supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `local_educator_task_grade_drafts` (\n    `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,\n    `ownerAdminUsername` TEXT NOT NULL,\n    `taskId` TEXT NOT NULL,\n    `submissionId` TEXT NOT NULL,\n    `scoreText` TEXT NOT NULL,\n    `feedback` TEXT NOT NULL,\n    `pendingSync` INTEGER NOT NULL\n)");
        supportSQLiteDatabase.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS\n`index_local_educator_task_grade_drafts_ownerAdminUsername_taskId_submissionId`\nON `local_educator_task_grade_drafts`\n(`ownerAdminUsername`, `taskId`, `submissionId`)");
    }
}
