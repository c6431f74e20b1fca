/*
 * Reusable Room delete statement for AttendanceRecordDaoImpl. Its SQL removes every attendance row
 * whose scheduleName equals the single bound argument.
 */
package com.belsavia.smasapp.data.local;

public final class DeleteAttendanceByScheduleStatement extends androidx.room.SharedSQLiteStatement {
  final AttendanceRecordDaoImpl dao;

  public DeleteAttendanceByScheduleStatement(final AttendanceRecordDaoImpl dao,
      androidx.room.RoomDatabase database) {
    super(database);
    this.dao = dao;
  }

  @Override
  public String createQuery() {
    final String _query = "DELETE FROM local_attendance_records WHERE scheduleName = ?";
    return _query;
  }
}
