/*
 * Upgrades the schema from 23 to 24 by adding subjectCode to the educator class table; the
 * empty-string default fills that column for existing rows, as NOT NULL requires.
 */
package com.belsavia.smasapp.data.local;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class SubjectCodeMigration extends Migration {
    public SubjectCodeMigration() {
        super(23, 24);
    }

    @Override
    public void migrate(SupportSQLiteDatabase supportSQLiteDatabase) {
        supportSQLiteDatabase.execSQL("ALTER TABLE `local_educator_classes`\nADD COLUMN `subjectCode` TEXT NOT NULL DEFAULT ''");
    }
}
