/*
 * Moves the Room database from schema version 18 to 19 by creating the class-materials table, a
 * unique index on owner, class and material id, and a non-unique index on owner and class. IF NOT
 * EXISTS turns each step into a no-op when the object already exists, and the column definitions
 * must match the entity Room validates against after migrating.
 */
package com.belsavia.smasapp.data.local;

public final class LocalMigration18To19 extends androidx.room.migration.Migration {
    public LocalMigration18To19() {
        super(18, 19);
    }

    @Override
    public final void migrate(androidx.sqlite.db.SupportSQLiteDatabase database) {
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS `local_educator_class_materials` (\n" +
            "    `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,\n" +
            "    `ownerAdminUsername` TEXT NOT NULL,\n" +
            "    `classId` TEXT NOT NULL,\n" +
            "    `materialId` TEXT NOT NULL,\n" +
            "    `title` TEXT NOT NULL,\n" +
            "    `description` TEXT NOT NULL,\n" +
            "    `materialType` TEXT NOT NULL,\n" +
            "    `fileUrl` TEXT NOT NULL,\n" +
            "    `localFileUri` TEXT NOT NULL,\n" +
            "    `originalFilename` TEXT NOT NULL,\n" +
            "    `contentType` TEXT NOT NULL,\n" +
            "    `fileSize` INTEGER NOT NULL,\n" +
            "    `referenceLink` TEXT NOT NULL,\n" +
            "    `publishStatus` TEXT NOT NULL,\n" +
            "    `status` TEXT NOT NULL,\n" +
            "    `createdAt` TEXT,\n" +
            "    `updatedAt` TEXT,\n" +
            "    `educatorName` TEXT NOT NULL,\n" +
            "    `educatorUsername` TEXT NOT NULL\n" +
            ")"
        );
        // Allows at most one material row per owner, class and material id; inserting a duplicate
        // triple violates this constraint.
        database.execSQL(
            "CREATE UNIQUE INDEX IF NOT EXISTS\n" +
            "`index_local_educator_class_materials_ownerAdminUsername_classId_materialId`\n" +
            "ON `local_educator_class_materials`\n" +
            "(`ownerAdminUsername`, `classId`, `materialId`)"
        );
        // Supports listing every material of one class for an owner.
        database.execSQL(
            "CREATE INDEX IF NOT EXISTS\n" +
            "`index_local_educator_class_materials_ownerAdminUsername_classId`\n" +
            "ON `local_educator_class_materials`\n" +
            "(`ownerAdminUsername`, `classId`)"
        );
    }
}
