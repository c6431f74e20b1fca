/*
 * Writes LocalResultEntity objects into local_results for Room. createQuery supplies an
 * insert-or-replace statement with twenty-one placeholders. bind fills them from one entity in
 * column order, using integer, real or text bindings according to each field's type.
 */
package com.belsavia.smasapp.data.local;

public final class ResultInsertAdapter extends androidx.room.EntityInsertionAdapter {
    final LocalResultDaoImpl dao;

    public ResultInsertAdapter(LocalResultDaoImpl localResultDaoImpl, androidx.room.RoomDatabase db) {
        super(db);
        this.dao = localResultDaoImpl;
    }

    @Override // androidx.room.EntityInsertionAdapter
    public String createQuery() {
        // nullif(?, 0) sends an id of 0 as NULL. OR REPLACE overwrites any existing row that
        // clashes on a unique key.
        return "INSERT OR REPLACE INTO `local_results` (`id`,`resultId`,`username`,`quizId`,`quizName`,`subjectCode`,`score`,`total`,`percentage`,`percentageFinal`,`dateTaken`,`remarks`,`attemptNumber`,`totalAttempts`,`retakeRequested`,`retakeApproved`,`syncUuid`,`version`,`sourceNodeId`,`deletedAt`,`updatedAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override // androidx.room.EntityInsertionAdapter
    public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object o) {
        LocalResultEntity entity = (LocalResultEntity) o;
        statement.bindLong(1, entity.getId());
        // resultId, quizId, attemptNumber, totalAttempts and version are bound as integers with no
        // null check, so these columns always receive a number.
        statement.bindLong(2, entity.getResultId());
        if (entity.getUsername() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, entity.getUsername());
        }
        statement.bindLong(4, entity.getQuizId());
        if (entity.getQuizName() == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, entity.getQuizName());
        }
        if (entity.getSubjectCode() == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, entity.getSubjectCode());
        }
        // score and total are bound as REAL values. A score of 7.5 out of 10 is stored as 7.5 and
        // 10.0.
        statement.bindDouble(7, entity.getScore());
        statement.bindDouble(8, entity.getTotal());
        // percentage and percentageFinal are bound as text, not numbers, and may be NULL.
        if (entity.getPercentage() == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, entity.getPercentage());
        }
        if (entity.getPercentageFinal() == null) {
            statement.bindNull(10);
        } else {
            statement.bindString(10, entity.getPercentageFinal());
        }
        if (entity.getDateTaken() == null) {
            statement.bindNull(11);
        } else {
            statement.bindString(11, entity.getDateTaken());
        }
        if (entity.getRemarks() == null) {
            statement.bindNull(12);
        } else {
            statement.bindString(12, entity.getRemarks());
        }
        statement.bindLong(13, entity.getAttemptNumber());
        statement.bindLong(14, entity.getTotalAttempts());
        // Booleans become 1 or 0, because SQLite has no boolean type. A true retakeRequested is
        // stored as 1.
        statement.bindLong(15, entity.getRetakeRequested() ? 1L : 0L);
        statement.bindLong(16, entity.getRetakeApproved() ? 1L : 0L);
        if (entity.getSyncUuid() == null) {
            statement.bindNull(17);
        } else {
            statement.bindString(17, entity.getSyncUuid());
        }
        statement.bindLong(18, entity.getVersion());
        if (entity.getSourceNodeId() == null) {
            statement.bindNull(19);
        } else {
            statement.bindString(19, entity.getSourceNodeId());
        }
        if (entity.getDeletedAt() == null) {
            statement.bindNull(20);
        } else {
            statement.bindString(20, entity.getDeletedAt());
        }
        if (entity.getUpdatedAt() == null) {
            statement.bindNull(21);
        } else {
            statement.bindString(21, entity.getUpdatedAt());
        }
    }
}
