/*
 * Writes LocalEducatorClassAttendanceScheduleEntity objects into
 * local_educator_class_attendance_schedules for AttendanceScheduleDao_Impl. Room's
 * EntityInsertionAdapter compiles the SQL from createQuery, then calls bind once for each entity
 * before executing it. The thirteen positions used in bind must therefore follow the thirteen
 * columns listed in the query, in the same order. Every column except id is bound from a nullable
 * String getter, so a null field is stored as SQL NULL.
 */
package com.belsavia.smasapp.data.local;


import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

public final class AttachmentSelection extends EntityInsertionAdapter<LocalEducatorClassAttendanceScheduleEntity> {
    final /* synthetic */ AttendanceScheduleDao_Impl dao;

    public AttachmentSelection(AttendanceScheduleDao_Impl attendanceScheduleDao_Impl, RoomDatabase roomDatabase) {
        super(roomDatabase);
        this.dao = attendanceScheduleDao_Impl;
    }

    @Override
    public String createQuery() {
        // nullif turns an id of 0 into NULL, so when id is the table's integer primary key SQLite
        // assigns a fresh one; any other id is kept as given. OR REPLACE means that a row clashing
        // on a primary or unique key, such as an existing id 7, is deleted and the new row is
        // written in its place.
        return "INSERT OR REPLACE INTO `local_educator_class_attendance_schedules` (`id`,`ownerAdminUsername`,`classId`,`scheduleId`,`className`,`subject`,`dayOfWeek`,`startTime`,`endTime`,`meetingType`,`room`,`status`,`label`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement supportSQLiteStatement, LocalEducatorClassAttendanceScheduleEntity localEducatorClassAttendanceScheduleEntity) {
        // The id is bound as a long with no null check; binding 0 here is what triggers the nullif
        // in the query.
        supportSQLiteStatement.bindLong(1, localEducatorClassAttendanceScheduleEntity.getId());
        // From here on each field follows one pattern: a null value goes through bindNull and
        // anything else through bindString at the same position. Adding a column means adding a
        // block here with the next index, plus a matching entry in both lists of the query.
        if (localEducatorClassAttendanceScheduleEntity.getOwnerAdminUsername() == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindString(2, localEducatorClassAttendanceScheduleEntity.getOwnerAdminUsername());
        }
        if (localEducatorClassAttendanceScheduleEntity.getClassId() == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindString(3, localEducatorClassAttendanceScheduleEntity.getClassId());
        }
        if (localEducatorClassAttendanceScheduleEntity.getScheduleId() == null) {
            supportSQLiteStatement.bindNull(4);
        } else {
            supportSQLiteStatement.bindString(4, localEducatorClassAttendanceScheduleEntity.getScheduleId());
        }
        if (localEducatorClassAttendanceScheduleEntity.getClassName() == null) {
            supportSQLiteStatement.bindNull(5);
        } else {
            supportSQLiteStatement.bindString(5, localEducatorClassAttendanceScheduleEntity.getClassName());
        }
        if (localEducatorClassAttendanceScheduleEntity.getSubject() == null) {
            supportSQLiteStatement.bindNull(6);
        } else {
            supportSQLiteStatement.bindString(6, localEducatorClassAttendanceScheduleEntity.getSubject());
        }
        if (localEducatorClassAttendanceScheduleEntity.getDayOfWeek() == null) {
            supportSQLiteStatement.bindNull(7);
        } else {
            supportSQLiteStatement.bindString(7, localEducatorClassAttendanceScheduleEntity.getDayOfWeek());
        }
        if (localEducatorClassAttendanceScheduleEntity.getStartTime() == null) {
            supportSQLiteStatement.bindNull(8);
        } else {
            supportSQLiteStatement.bindString(8, localEducatorClassAttendanceScheduleEntity.getStartTime());
        }
        if (localEducatorClassAttendanceScheduleEntity.getEndTime() == null) {
            supportSQLiteStatement.bindNull(9);
        } else {
            supportSQLiteStatement.bindString(9, localEducatorClassAttendanceScheduleEntity.getEndTime());
        }
        if (localEducatorClassAttendanceScheduleEntity.getMeetingType() == null) {
            supportSQLiteStatement.bindNull(10);
        } else {
            supportSQLiteStatement.bindString(10, localEducatorClassAttendanceScheduleEntity.getMeetingType());
        }
        if (localEducatorClassAttendanceScheduleEntity.getRoom() == null) {
            supportSQLiteStatement.bindNull(11);
        } else {
            supportSQLiteStatement.bindString(11, localEducatorClassAttendanceScheduleEntity.getRoom());
        }
        if (localEducatorClassAttendanceScheduleEntity.getStatus() == null) {
            supportSQLiteStatement.bindNull(12);
        } else {
            supportSQLiteStatement.bindString(12, localEducatorClassAttendanceScheduleEntity.getStatus());
        }
        // label fills the thirteenth and last placeholder, which matches the final column named in
        // createQuery.
        if (localEducatorClassAttendanceScheduleEntity.getLabel() == null) {
            supportSQLiteStatement.bindNull(13);
        } else {
            supportSQLiteStatement.bindString(13, localEducatorClassAttendanceScheduleEntity.getLabel());
        }
    }
}
