/*
 * Moves the schema from 16 to 17 by running four create-if-missing statements in order, so a
 * partly applied run can be repeated. Only className, subject, room, label and indicationColor may
 * be null. Room compares these tables with the entity definitions after migrating, so any change
 * to a column here must match its entity.
 */
package com.belsavia.smasapp.data.local;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

// Schema 16 -> 17: adds the educator class attendance schedule and record tables.
public final class LocalMigration16To17 extends Migration {
    public LocalMigration16To17() {
        // Room runs this step after the 15 to 16 step when it opens an older file, and on its own
        // when opening a version 16 file.
        super(16, 17);
    }

    @Override
    public void migrate(SupportSQLiteDatabase supportSQLiteDatabase) {
        // The unique indexes keep one schedule per (owner, class, scheduleId) and one attendance
        // record per schedule per attendanceDate; locked and pendingSync are INTEGER flags.
        for (String sql : new String[]{ "CREATE TABLE IF NOT EXISTS `local_educator_class_attendance_schedules` (\n    `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,\n    `ownerAdminUsername` TEXT NOT NULL,\n    `classId` TEXT NOT NULL,\n    `scheduleId` TEXT NOT NULL,\n    `className` TEXT,\n    `subject` TEXT,\n    `dayOfWeek` TEXT NOT NULL,\n    `startTime` TEXT NOT NULL,\n    `endTime` TEXT NOT NULL,\n    `meetingType` TEXT NOT NULL,\n    `room` TEXT,\n    `status` TEXT NOT NULL,\n    `label` TEXT\n)", "CREATE UNIQUE INDEX IF NOT EXISTS\n`index_local_educator_class_attendance_schedules_ownerAdminUsername_classId_scheduleId`\nON `local_educator_class_attendance_schedules`\n(`ownerAdminUsername`, `classId`, `scheduleId`)", "CREATE TABLE IF NOT EXISTS `local_educator_class_attendance_records` (\n    `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,\n    `ownerAdminUsername` TEXT NOT NULL,\n    `classId` TEXT NOT NULL,\n    `scheduleId` TEXT NOT NULL,\n    `attendanceDate` TEXT NOT NULL,\n    `locked` INTEGER NOT NULL,\n    `records` TEXT NOT NULL,\n    `indicationColor` TEXT,\n    `pendingSync` INTEGER NOT NULL\n)", "CREATE UNIQUE INDEX IF NOT EXISTS\n`index_local_educator_class_attendance_records_ownerAdminUsername_classId_scheduleId_attendanceDate`\nON `local_educator_class_attendance_records`\n(`ownerAdminUsername`, `classId`, `scheduleId`, `attendanceDate`)"}) {
            // Each table is created before its unique index, and a failing statement throws out of
            // migrate so the open fails.
            supportSQLiteDatabase.execSQL(sql);
        }
    }
}
