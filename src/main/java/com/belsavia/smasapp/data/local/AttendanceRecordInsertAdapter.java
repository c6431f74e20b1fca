/*
 * Writes one attendance record entity into local_attendance_records with INSERT OR REPLACE,
 * mapping each property to one numbered placeholder. The owning DAO supplies the converters that
 * turn the records map into a single text column.
 */
package com.belsavia.smasapp.data.local;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class AttendanceRecordInsertAdapter extends EntityInsertionAdapter<LocalAttendanceRecordEntity> {
   final AttendanceRecordDaoImpl owner;

   public AttendanceRecordInsertAdapter(AttendanceRecordDaoImpl owner,
                                        RoomDatabase roomDatabase) {
      super(roomDatabase);
      this.owner = owner;
   }

   @Override
   public String createQuery() {
      // nullif(?, 0) stores an id of 0 as NULL and any other id, for example 42, as given; OR
      // REPLACE makes a row that clashes on a key be replaced rather than fail.
      return "INSERT OR REPLACE INTO `local_attendance_records` (`id`,`scheduleName`,`dateKey`,`locked`,`records`,`indicationColor`,`updatedAt`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
   }

   @Override
   public void bind(SupportSQLiteStatement statement, LocalAttendanceRecordEntity value) {
      statement.bindLong(1, value.getId());
      if (value.getScheduleName() == null) {
         statement.bindNull(2);
      } else {
         statement.bindString(2, value.getScheduleName());
      }
      if (value.getDateKey() == null) {
         statement.bindNull(3);
      } else {
         statement.bindString(3, value.getDateKey());
      }
      // The boolean is stored as an integer: true becomes 1, false becomes 0.
      final int _tmp = value.getLocked() ? 1 : 0;
      statement.bindLong(4, _tmp);
      statement.bindString(5, AttendanceRecordDaoImpl.getLocalDbConverters(owner).fromStringMap(value.getRecords()));
      if (value.getIndicationColor() == null) {
         statement.bindNull(6);
      } else {
         statement.bindString(6, value.getIndicationColor());
      }
      if (value.getUpdatedAt() == null) {
         statement.bindNull(7);
      } else {
         statement.bindString(7, value.getUpdatedAt());
      }
   }
}
