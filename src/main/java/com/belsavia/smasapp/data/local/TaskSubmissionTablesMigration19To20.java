/*
 * Migrates the Room schema from 19 to 20 by adding three tables for cached educator task
 * submissions: one row per student per task, the files attached to each submission, and per-task
 * counts. Each table gets a unique index on the columns that identify a record, and the first two
 * also get a plain index on a shorter prefix of those columns. Statements run one by one through
 * execSQL, each after the table it indexes, and all use IF NOT EXISTS, so objects already present
 * are skipped.
 */
package com.belsavia.smasapp.data.local;

public final class TaskSubmissionTablesMigration19To20 extends androidx.room.migration.Migration {
    // Creates the educator task submission tables and their indexes.
    public TaskSubmissionTablesMigration19To20() {
        // Room runs this when upgrading a database recorded at version 19 toward version 20 or
        // later.
        super(19, 20);
    }

    /**
     * Column names, types, NOT NULL flags and index names must match the entities Room validates
     * after migrating, or opening the database fails.
     */
    @Override
    public final void migrate(androidx.sqlite.db.SupportSQLiteDatabase database) {
        // In the submission rows table, submittedAt, score, gradedAt, gradedByUserId and
        // submissionUpdatedAt are the only nullable columns besides none in the key, so they can
        // be left empty while text fields such as feedback must always hold a string.
        for (String sql : new String[]{
                "CREATE TABLE IF NOT EXISTS `local_educator_task_submission_rows` (\n" +
                        "    `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,\n" +
                        "    `ownerAdminUsername` TEXT NOT NULL,\n" +
                        "    `classId` TEXT NOT NULL,\n" +
                        "    `taskId` TEXT NOT NULL,\n" +
                        "    `studentUserId` INTEGER NOT NULL,\n" +
                        "    `studentUsername` TEXT NOT NULL,\n" +
                        "    `studentFullName` TEXT NOT NULL,\n" +
                        "    `studentId` TEXT NOT NULL,\n" +
                        "    `studentCourse` TEXT NOT NULL,\n" +
                        "    `rowStatus` TEXT NOT NULL,\n" +
                        "    `submissionId` TEXT NOT NULL,\n" +
                        "    `submittedAt` TEXT,\n" +
                        "    `textResponse` TEXT NOT NULL,\n" +
                        "    `linkResponse` TEXT NOT NULL,\n" +
                        "    `submissionStatus` TEXT NOT NULL,\n" +
                        "    `score` REAL,\n" +
                        "    `feedback` TEXT NOT NULL,\n" +
                        "    `gradedAt` TEXT,\n" +
                        "    `gradedByUserId` INTEGER,\n" +
                        "    `submissionUpdatedAt` TEXT\n" +
                        ")",
                "CREATE UNIQUE INDEX IF NOT EXISTS\n" +
                        "`index_local_educator_task_submission_rows_ownerAdminUsername_classId_taskId_studentUserId`\n" +
                        "ON `local_educator_task_submission_rows`\n" +
                        "(`ownerAdminUsername`, `classId`, `taskId`, `studentUserId`)",
                "CREATE INDEX IF NOT EXISTS\n" +
                        "`index_local_educator_task_submission_rows_ownerAdminUsername_classId_taskId`\n" +
                        "ON `local_educator_task_submission_rows`\n" +
                        "(`ownerAdminUsername`, `classId`, `taskId`)",
                "CREATE TABLE IF NOT EXISTS `local_educator_task_submission_attachments` (\n" +
                        "    `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,\n" +
                        "    `ownerAdminUsername` TEXT NOT NULL,\n" +
                        "    `classId` TEXT NOT NULL,\n" +
                        "    `taskId` TEXT NOT NULL,\n" +
                        "    `studentUserId` INTEGER NOT NULL,\n" +
                        "    `attachmentId` TEXT NOT NULL,\n" +
                        "    `fileUrl` TEXT NOT NULL,\n" +
                        "    `localFileUri` TEXT NOT NULL,\n" +
                        "    `originalFilename` TEXT NOT NULL,\n" +
                        "    `contentType` TEXT NOT NULL,\n" +
                        "    `fileSize` INTEGER NOT NULL,\n" +
                        "    `status` TEXT NOT NULL,\n" +
                        "    `createdAt` TEXT\n" +
                        ")"
        }) {
            // The unique index allows one submission row per owner, class, task and student, and
            // the plain index covers the owner, class and task prefix.
            database.execSQL(sql);
        }
        // This batch starts with the attachment indexes, which are created only after their table
        // in the previous batch.
        for (String sql : new String[]{
                "CREATE UNIQUE INDEX IF NOT EXISTS\n" +
                        "`index_local_educator_task_submission_attachments_ownerAdminUsername_classId_taskId_studentUserId_attachmentId`\n" +
                        "ON `local_educator_task_submission_attachments`\n" +
                        "(`ownerAdminUsername`, `classId`, `taskId`, `studentUserId`, `attachmentId`)",
                "CREATE INDEX IF NOT EXISTS\n" +
                        "`index_local_educator_task_submission_attachments_ownerAdminUsername_classId_taskId_studentUserId`\n" +
                        "ON `local_educator_task_submission_attachments`\n" +
                        "(`ownerAdminUsername`, `classId`, `taskId`, `studentUserId`)",
                "CREATE TABLE IF NOT EXISTS `local_educator_task_submission_summaries` (\n" +
                        "    `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,\n" +
                        "    `ownerAdminUsername` TEXT NOT NULL,\n" +
                        "    `classId` TEXT NOT NULL,\n" +
                        "    `taskId` TEXT NOT NULL,\n" +
                        "    `assigned` INTEGER NOT NULL,\n" +
                        "    `submitted` INTEGER NOT NULL,\n" +
                        "    `late` INTEGER NOT NULL,\n" +
                        "    `graded` INTEGER NOT NULL,\n" +
                        "    `missing` INTEGER NOT NULL\n" +
                        ")",
                "CREATE UNIQUE INDEX IF NOT EXISTS\n" +
                        "`index_local_educator_task_submission_summaries_ownerAdminUsername_classId_taskId`\n" +
                        "ON `local_educator_task_submission_summaries`\n" +
                        "(`ownerAdminUsername`, `classId`, `taskId`)"
        }) {
            // After this loop, the attachments table allows one row per attachmentId for a given
            // student's submission, and the summaries table allows one row of assigned, submitted,
            // late, graded and missing counts per task.
            database.execSQL(sql);
        }
    }
}
