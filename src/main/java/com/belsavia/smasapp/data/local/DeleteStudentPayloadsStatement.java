/*
 * Shared delete that removes a student's payload rows for one class and one payload type. Callers
 * bind owner, class and type as parameters 1, 2 and 3, and a row must match all three to be
 * deleted.
 */
package com.belsavia.smasapp.data.local;

public final class DeleteStudentPayloadsStatement extends androidx.room.SharedSQLiteStatement {
    final LocalStudentClassPayloadDao_Impl dao;

    public DeleteStudentPayloadsStatement(LocalStudentClassPayloadDao_Impl localStudentClassPayloadDao, androidx.room.RoomDatabase database) {
        super(database);
        this.dao = localStudentClassPayloadDao;
    }

    @Override
    public String createQuery() {
        return "\n        DELETE FROM local_student_class_payloads\n        WHERE ownerStudentUsername = ?\n          AND classId = ?\n          AND payloadType = ?\n        ";
    }
}
