/*
 * Upgrades the schema from 21 to 22. Student classes become keyed by owner and class instead of by
 * class alone, and a new payload table is added with one index for uniqueness and one for lookups.
 */
package com.belsavia.smasapp.data.local;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;


public final class StudentClassPayloadMigration extends Migration {
    public StudentClassPayloadMigration() {
        super(21, 22);
    }

    @Override
    public void migrate(SupportSQLiteDatabase supportSQLiteDatabase) {
        // The statements run in array order: the owner column must exist before the index that
        // names it, and the old classId index is dropped first. The DEFAULT '' lets SQLite add a
        // NOT NULL column to a table that already has rows, and each existing row gets an empty
        // owner.
        for (String sql : new String[]{ "ALTER TABLE `local_student_classes`\nADD COLUMN `ownerStudentUsername` TEXT NOT NULL DEFAULT ''",
                "DROP INDEX IF EXISTS `index_local_student_classes_classId`",
                "CREATE UNIQUE INDEX IF NOT EXISTS\n`index_local_student_classes_ownerStudentUsername_classId`\nON `local_student_classes`\n(`ownerStudentUsername`, `classId`)",
                "CREATE TABLE IF NOT EXISTS `local_student_class_payloads` (\n    `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,\n    `ownerStudentUsername` TEXT NOT NULL,\n    `classId` TEXT NOT NULL,\n    `payloadType` TEXT NOT NULL,\n    `itemId` TEXT NOT NULL,\n    `payloadJson` TEXT NOT NULL,\n    `updatedAt` TEXT NOT NULL\n)"}) {
            supportSQLiteDatabase.execSQL(sql);
        }
        // This index allows at most one payload per owner, class, type and item; the next index
        // serves lookups by the first three of those columns.
        supportSQLiteDatabase.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS\n`index_local_student_class_payloads_ownerStudentUsername_classId_payloadType_itemId`\nON `local_student_class_payloads`\n(`ownerStudentUsername`, `classId`, `payloadType`, `itemId`)");
        supportSQLiteDatabase.execSQL("CREATE INDEX IF NOT EXISTS\n`index_local_student_class_payloads_ownerStudentUsername_classId_payloadType`\nON `local_student_class_payloads`\n(`ownerStudentUsername`, `classId`, `payloadType`)");
    }
}
