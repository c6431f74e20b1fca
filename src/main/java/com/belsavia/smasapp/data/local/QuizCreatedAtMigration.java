/*
 * Upgrades the schema from version 22 to 23 by adding a nullable createdAt text column to the quiz
 * table; existing rows read NULL in that column.
 */
package com.belsavia.smasapp.data.local;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class QuizCreatedAtMigration extends Migration {
    public QuizCreatedAtMigration() {
        super(22, 23);
    }

    @Override
    public void migrate(SupportSQLiteDatabase supportSQLiteDatabase) {
        supportSQLiteDatabase.execSQL("ALTER TABLE `local_quizzes`\nADD COLUMN `createdAt` TEXT");
    }
}
