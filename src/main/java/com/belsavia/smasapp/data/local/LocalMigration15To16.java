/*
 * Moves the local database from schema 15 to 16 by running four statements in order. Each
 * statement creates a table or unique index only if it is missing, so a partly applied run can be
 * repeated. Room checks the resulting tables against the entity definitions after migrating, so
 * the column names, types and NOT NULL flags here must match them exactly.
 */
package com.belsavia.smasapp.data.local;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

// Schema 15 -> 16: adds the educator class and class student tables.
public final class LocalMigration15To16 extends Migration {
    public LocalMigration15To16() {
        // The pair is the start and end version: Room picks this step when opening a version 15
        // file and chains later steps after it.
        super(15, 16);
    }

    @Override
    public void migrate(SupportSQLiteDatabase supportSQLiteDatabase) {
        // The unique indexes make (owner, classId) and (owner, classId, username) one row each, so
        // an INSERT OR REPLACE on the same key overwrites rather than duplicates.
        for (String sql : new String[]{ "CREATE TABLE IF NOT EXISTS `local_educator_classes` (\n    `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,\n    `ownerAdminUsername` TEXT NOT NULL,\n    `classId` TEXT NOT NULL,\n    `className` TEXT NOT NULL,\n    `section` TEXT NOT NULL,\n    `subject` TEXT NOT NULL,\n    `classCode` TEXT NOT NULL,\n    `status` TEXT NOT NULL,\n    `semester` TEXT NOT NULL,\n    `schoolYear` TEXT NOT NULL,\n    `educatorUsername` TEXT NOT NULL,\n    `educatorName` TEXT NOT NULL,\n    `updatedAt` TEXT\n)", "CREATE UNIQUE INDEX IF NOT EXISTS\n`index_local_educator_classes_ownerAdminUsername_classId`\nON `local_educator_classes`\n(`ownerAdminUsername`, `classId`)", "CREATE TABLE IF NOT EXISTS `local_educator_class_students` (\n    `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,\n    `ownerAdminUsername` TEXT NOT NULL,\n    `classId` TEXT NOT NULL,\n    `userId` INTEGER NOT NULL,\n    `username` TEXT NOT NULL,\n    `fullName` TEXT NOT NULL,\n    `email` TEXT NOT NULL,\n    `studentId` TEXT NOT NULL,\n    `course` TEXT NOT NULL,\n    `enrolledAt` TEXT NOT NULL,\n    `status` TEXT NOT NULL,\n    `updatedAt` TEXT\n)", "CREATE UNIQUE INDEX IF NOT EXISTS\n`index_local_educator_class_students_ownerAdminUsername_classId_username`\nON `local_educator_class_students`\n(`ownerAdminUsername`, `classId`, `username`)"}) {
            // Each table is created before its index, which needs the table to exist. A failing
            // statement throws out of migrate and the open fails.
            supportSQLiteDatabase.execSQL(sql);
        }
    }
}
