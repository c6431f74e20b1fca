/*
 * Moves the Room database from schema version 17 to 18. It adds a table for educator class tasks
 * and one for their file attachments, each with a unique index on its natural key, plus a
 * non-unique lookup index on attachments by task. Every statement uses IF NOT EXISTS, so running
 * it over a database that already holds these objects does nothing. Room checks the resulting
 * schema against its entities after migrating, so the columns, types and nullability here must
 * match those entities exactly.
 */
package com.belsavia.smasapp.data.local;


public final class LocalMigration17To18 extends androidx.room.migration.Migration {
    public LocalMigration17To18() {
        super(17, 18);
    }

    @Override
    public final void migrate(androidx.sqlite.db.SupportSQLiteDatabase database) {
        // Statements run in array order, and each table is created before the index that refers to
        // it. The task index allows one row per owner, class and task id, so a second ("a", "c1",
        // "t1") row conflicts.
        for (String sql : new String[]{ 
            "CREATE TABLE IF NOT EXISTS `local_educator_class_tasks` (\n" +
            "    `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,\n" +
            "    `ownerAdminUsername` TEXT NOT NULL,\n" +
            "    `classId` TEXT NOT NULL,\n" +
            "    `taskId` TEXT NOT NULL,\n" +
            "    `authorUserId` INTEGER NOT NULL,\n" +
            "    `title` TEXT NOT NULL,\n" +
            "    `taskType` TEXT NOT NULL,\n" +
            "    `instructions` TEXT NOT NULL,\n" +
            "    `dueAt` TEXT,\n" +
            "    `maxPoints` REAL,\n" +
            "    `gradebookSeason` TEXT,\n" +
            "    `gradebookGroup` TEXT,\n" +
            "    `gradebookAssessmentId` INTEGER,\n" +
            "    `allowSubmission` INTEGER NOT NULL,\n" +
            "    `allowLateSubmission` INTEGER NOT NULL,\n" +
            "    `allowResubmit` INTEGER NOT NULL,\n" +
            "    `submissionType` TEXT NOT NULL,\n" +
            "    `publishStatus` TEXT NOT NULL,\n" +
            "    `publishedAt` TEXT,\n" +
            "    `referenceLink` TEXT NOT NULL,\n" +
            "    `status` TEXT NOT NULL,\n" +
            "    `createdAt` TEXT,\n" +
            "    `updatedAt` TEXT,\n" +
            "    `assignedCount` INTEGER NOT NULL,\n" +
            "    `submittedCount` INTEGER NOT NULL,\n" +
            "    `lateCount` INTEGER NOT NULL,\n" +
            "    `gradedCount` INTEGER NOT NULL,\n" +
            "    `missingCount` INTEGER NOT NULL\n" +
            ")",
            "CREATE UNIQUE INDEX IF NOT EXISTS\n" +
            "`index_local_educator_class_tasks_ownerAdminUsername_classId_taskId`\n" +
            "ON `local_educator_class_tasks`\n" +
            "(`ownerAdminUsername`, `classId`, `taskId`)",
            "CREATE TABLE IF NOT EXISTS `local_educator_class_task_attachments` (\n" +
            "    `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,\n" +
            "    `ownerAdminUsername` TEXT NOT NULL,\n" +
            "    `classId` TEXT NOT NULL,\n" +
            "    `taskId` TEXT NOT NULL,\n" +
            "    `attachmentId` TEXT NOT NULL,\n" +
            "    `fileUrl` TEXT NOT NULL,\n" +
            "    `localFileUri` TEXT NOT NULL,\n" +
            "    `originalFilename` TEXT NOT NULL,\n" +
            "    `contentType` TEXT NOT NULL,\n" +
            "    `fileSize` INTEGER NOT NULL,\n" +
            "    `status` TEXT NOT NULL,\n" +
            "    `createdAt` TEXT\n" +
            ")",
            "CREATE UNIQUE INDEX IF NOT EXISTS\n" +
            "`index_local_educator_class_task_attachments_ownerAdminUsername_classId_taskId_attachmentId`\n" +
            "ON `local_educator_class_task_attachments`\n" +
            "(`ownerAdminUsername`, `classId`, `taskId`, `attachmentId`)"
        }) {
            database.execSQL(sql);
        }
        // Adds an index on the first three attachment-key columns for fetching all attachments of
        // one task. It is separate from the unique four-column index above.
        database.execSQL(
            "CREATE INDEX IF NOT EXISTS\n" +
            "`index_local_educator_class_task_attachments_ownerAdminUsername_classId_taskId`\n" +
            "ON `local_educator_class_task_attachments`\n" +
            "(`ownerAdminUsername`, `classId`, `taskId`)"
        );
    }
}
