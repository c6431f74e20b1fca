/*
 * Migrates the Room schema from 20 to 21 by adding four tables: cached post comments, their
 * per-post cache timestamps, removed class students and their per-class cache timestamps, each
 * with a unique index on its identifying columns. Statements run one at a time through execSQL,
 * with each table created before the indexes that refer to it, because an index cannot be created
 * on a missing table. Every statement uses IF NOT EXISTS, so objects already present are left
 * alone instead of failing the upgrade.
 */
package com.belsavia.smasapp.data.local;

public final class PostCommentsRemovedStudentsMigration20To21 extends androidx.room.migration.Migration {
    // Creates the educator post comment and removed class student tables with their cache state.
    public PostCommentsRemovedStudentsMigration20To21() {
        // Room applies this when it opens a database recorded at version 20 and needs to reach
        // version 21 or later through its chain of migrations.
        super(20, 21);
    }

    @Override
    public final void migrate(androidx.sqlite.db.SupportSQLiteDatabase database) {
        // Room checks the migrated tables against the entity definitions, so column names, types,
        // NOT NULL flags and index names here must match those entities exactly, or opening the
        // database fails.
        for (String sql : new String[]{
                "CREATE TABLE IF NOT EXISTS `local_educator_class_post_comments` (\n" +
                        "    `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,\n" +
                        "    `ownerAdminUsername` TEXT NOT NULL,\n" +
                        "    `classId` TEXT NOT NULL,\n" +
                        "    `postId` TEXT NOT NULL,\n" +
                        "    `commentId` TEXT NOT NULL,\n" +
                        "    `commentText` TEXT NOT NULL,\n" +
                        "    `status` TEXT NOT NULL,\n" +
                        "    `createdAt` TEXT,\n" +
                        "    `updatedAt` TEXT,\n" +
                        "    `authorUsername` TEXT NOT NULL,\n" +
                        "    `authorFullName` TEXT NOT NULL,\n" +
                        "    `authorProfilePicture` TEXT NOT NULL\n" +
                        ")",
                "CREATE UNIQUE INDEX IF NOT EXISTS\n" +
                        "`index_local_educator_class_post_comments_ownerAdminUsername_classId_postId_commentId`\n" +
                        "ON `local_educator_class_post_comments`\n" +
                        "(`ownerAdminUsername`, `classId`, `postId`, `commentId`)",
                "CREATE INDEX IF NOT EXISTS\n" +
                        "`index_local_educator_class_post_comments_ownerAdminUsername_classId_postId`\n" +
                        "ON `local_educator_class_post_comments`\n" +
                        "(`ownerAdminUsername`, `classId`, `postId`)",
                "CREATE TABLE IF NOT EXISTS `local_educator_class_post_comment_cache_state` (\n" +
                        "    `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,\n" +
                        "    `ownerAdminUsername` TEXT NOT NULL,\n" +
                        "    `classId` TEXT NOT NULL,\n" +
                        "    `postId` TEXT NOT NULL,\n" +
                        "    `cachedAt` TEXT NOT NULL\n" +
                        ")"
        }) {
            // execSQL takes one statement per call, which is why the SQL is split into an array
            // rather than joined with semicolons. The first unique index allows one comment per
            // owner, class, post and commentId.
            database.execSQL(sql);
        }
        // The comment cache state index is created in this second batch, after its table was
        // created in the first one.
        for (String sql : new String[]{
                "CREATE UNIQUE INDEX IF NOT EXISTS\n" +
                        "`index_local_educator_class_post_comment_cache_state_ownerAdminUsername_classId_postId`\n" +
                        "ON `local_educator_class_post_comment_cache_state`\n" +
                        "(`ownerAdminUsername`, `classId`, `postId`)",
                "CREATE TABLE IF NOT EXISTS `local_educator_removed_class_students` (\n" +
                        "    `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,\n" +
                        "    `ownerAdminUsername` TEXT NOT NULL,\n" +
                        "    `classId` TEXT NOT NULL,\n" +
                        "    `userId` INTEGER NOT NULL,\n" +
                        "    `username` TEXT NOT NULL,\n" +
                        "    `fullName` TEXT NOT NULL,\n" +
                        "    `email` TEXT NOT NULL,\n" +
                        "    `studentId` TEXT NOT NULL,\n" +
                        "    `course` TEXT NOT NULL,\n" +
                        "    `enrolledAt` TEXT NOT NULL,\n" +
                        "    `status` TEXT NOT NULL,\n" +
                        "    `updatedAt` TEXT\n" +
                        ")",
                "CREATE UNIQUE INDEX IF NOT EXISTS\n" +
                        "`index_local_educator_removed_class_students_ownerAdminUsername_classId_username`\n" +
                        "ON `local_educator_removed_class_students`\n" +
                        "(`ownerAdminUsername`, `classId`, `username`)",
                "CREATE INDEX IF NOT EXISTS\n" +
                        "`index_local_educator_removed_class_students_ownerAdminUsername_classId`\n" +
                        "ON `local_educator_removed_class_students`\n" +
                        "(`ownerAdminUsername`, `classId`)"
        }) {
            // After this loop, the unique index allows one removed student row per owner, class
            // and username; inserting a second row with the same three values conflicts.
            database.execSQL(sql);
        }
        // The cache state tables hold one cachedAt value per key: per owner, class and post for
        // comments, and per owner and class for removed students, as their unique indexes enforce.
        database.execSQL(
                "CREATE TABLE IF NOT EXISTS `local_educator_removed_class_student_cache_state` (\n" +
                        "    `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,\n" +
                        "    `ownerAdminUsername` TEXT NOT NULL,\n" +
                        "    `classId` TEXT NOT NULL,\n" +
                        "    `cachedAt` TEXT NOT NULL\n" +
                        ")"
        );
        database.execSQL(
                "CREATE UNIQUE INDEX IF NOT EXISTS\n" +
                        "`index_local_educator_removed_class_student_cache_state_ownerAdminUsername_classId`\n" +
                        "ON `local_educator_removed_class_student_cache_state`\n" +
                        "(`ownerAdminUsername`, `classId`)"
        );
    }
}
