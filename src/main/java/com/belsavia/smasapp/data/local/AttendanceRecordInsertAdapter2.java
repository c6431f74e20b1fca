/*
 * Writes attendance-record entities into the attendance records table, binding each entity's
 * fields into a nine-placeholder INSERT OR REPLACE. A row that clashes on a unique key is replaced
 * rather than rejected. The records list is turned into text by the dao's converters, and boolean
 * flags are stored as integers.
 */
package com.belsavia.smasapp.data.local;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class AttendanceRecordInsertAdapter2 extends EntityInsertionAdapter<ClassAttendanceRecordEntity> {
    final EducatorAttendanceDaoImpl this$0;

    public AttendanceRecordInsertAdapter2(EducatorAttendanceDaoImpl this$0, RoomDatabase __db) {
        super(__db);
        this.this$0 = this$0;
    }

    @Override
    public String createQuery() {
        // nullif(?, 0) binds an id of 0 as NULL, so an entity with id 0 gets a database-assigned
        // id, while an entity with id 7 targets and replaces row 7.
        return "INSERT OR REPLACE INTO `local_educator_class_attendance_records` (`id`,`ownerAdminUsername`,`classId`,`scheduleId`,`attendanceDate`,`locked`,`records`,`indicationColor`,`pendingSync`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, ClassAttendanceRecordEntity attendanceRecordEntity) {
        statement.bindLong(1, attendanceRecordEntity.getId());
        if (attendanceRecordEntity.getOwnerAdminUsername() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, attendanceRecordEntity.getOwnerAdminUsername());
        }
        if (attendanceRecordEntity.getClassId() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, attendanceRecordEntity.getClassId());
        }
        if (attendanceRecordEntity.getScheduleId() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, attendanceRecordEntity.getScheduleId());
        }
        if (attendanceRecordEntity.getAttendanceDate() == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, attendanceRecordEntity.getAttendanceDate());
        }
        // locked and pendingSync go in as 1 for true and 0 for false; placeholder positions must
        // stay in step with the column list above.
        statement.bindLong(6, attendanceRecordEntity.getLocked() ? 1L : 0L);
        // There is no null branch here, so the converter's output for records must be a non-null
        // string.
        statement.bindString(7, EducatorAttendanceDaoImpl.getConverters(this.this$0).fromRecords(attendanceRecordEntity.getRecords()));
        if (attendanceRecordEntity.getIndicationColor() == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, attendanceRecordEntity.getIndicationColor());
        }
        statement.bindLong(9, attendanceRecordEntity.getPendingSync() ? 1L : 0L);
    }
}
