/*
 * Writes LocalStudentClassPayloadEntity objects into local_student_class_payloads for Room's
 * insertion adapter, replacing any row that has the same key.
 */
package com.belsavia.smasapp.data.local;

public final class StudentPayloadInsertAdapter extends androidx.room.EntityInsertionAdapter {
    final LocalStudentClassPayloadDao_Impl dao;

    public StudentPayloadInsertAdapter(LocalStudentClassPayloadDao_Impl localStudentClassPayloadDao, androidx.room.RoomDatabase database) {
        super(database);
        this.dao = localStudentClassPayloadDao;
    }

    @Override
    public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL so SQLite assigns a new rowid, while a nonzero
        // id such as 7 replaces row 7. The placeholders follow the column list.
        return "INSERT OR REPLACE INTO `local_student_class_payloads` (`id`,`ownerStudentUsername`,`classId`,`payloadType`,`itemId`,`payloadJson`,`updatedAt`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
    }

    @Override
    public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object o) {
        // Cast from the untyped adapter, so an object of any other type throws ClassCastException.
        LocalStudentClassPayloadEntity entity = (LocalStudentClassPayloadEntity) o;
        statement.bindLong(1, entity.getId());
        // Positions 2 to 7 match the column order, and each null text field binds SQL NULL.
        if (entity.getOwnerStudentUsername() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, entity.getOwnerStudentUsername());
        }
        if (entity.getClassId() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, entity.getClassId());
        }
        if (entity.getPayloadType() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, entity.getPayloadType());
        }
        if (entity.getItemId() == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, entity.getItemId());
        }
        if (entity.getPayloadJson() == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, entity.getPayloadJson());
        }
        if (entity.getUpdatedAt() == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, entity.getUpdatedAt());
        }
    }
}
