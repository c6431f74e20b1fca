/*
 * Binds a LocalQuizDetailEntity to the eighteen placeholders of an INSERT OR REPLACE into
 * local_quiz_details, one entity per call, so saving a detail whose key already exists replaces
 * the stored row. Optional text fields become SQL NULL, the three flags become 1 or 0, and the
 * question set travels as the text in questionsJson.
 */
package com.belsavia.smasapp.data.local;

public final class QuizDetailInsertAdapter extends androidx.room.EntityInsertionAdapter {
    final LocalQuizDetailDaoImpl dao;

    public QuizDetailInsertAdapter(LocalQuizDetailDaoImpl dao, androidx.room.RoomDatabase database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public String createQuery() {
        return "INSERT OR REPLACE INTO `local_quiz_details` (`id`,`quizId`,`title`,`duration`,`quizType`,`subjectCode`,`classId`,`quizInstruction`,`courseRestriction`,`isVisible`,`isRandom`,`resultsReleased`,`questionsJson`,`syncUuid`,`version`,`sourceNodeId`,`deletedAt`,`updatedAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object item) {
        LocalQuizDetailEntity entity = (LocalQuizDetailEntity) item;
        statement.bindLong(1, entity.getId());
        // quizId is bound as an integer with no null check, so a quizId of 0 is stored as 0,
        // unlike id.
        statement.bindLong(2, entity.getQuizId());
        if (entity.getTitle() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, entity.getTitle());
        }
        if (entity.getDuration() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, entity.getDuration());
        }
        if (entity.getQuizType() == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, entity.getQuizType());
        }
        if (entity.getSubjectCode() == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, entity.getSubjectCode());
        }
        if (entity.getClassId() == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, entity.getClassId());
        }
        if (entity.getQuizInstruction() == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, entity.getQuizInstruction());
        }
        if (entity.getCourseRestriction() == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, entity.getCourseRestriction());
        }
        // SQLite has no boolean type, so true is stored as 1 and false as 0; for example,
        // isVisible true and isRandom false bind 1 and 0.
        statement.bindLong(10, entity.isVisible() ? 1 : 0);
        statement.bindLong(11, entity.isRandom() ? 1 : 0);
        statement.bindLong(12, entity.getResultsReleased() ? 1 : 0);
        if (entity.getQuestionsJson() == null) {
            statement.bindNull(13);
        } else {
            statement.bindString(13, entity.getQuestionsJson());
        }
        if (entity.getSyncUuid() == null) {
            statement.bindNull(14);
        } else {
            statement.bindString(14, entity.getSyncUuid());
        }
        // version is written as given; this adapter neither reads nor bumps it, so a replace
        // overwrites the stored value.
        statement.bindLong(15, entity.getVersion());
        if (entity.getSourceNodeId() == null) {
            statement.bindNull(16);
        } else {
            statement.bindString(16, entity.getSourceNodeId());
        }
        if (entity.getDeletedAt() == null) {
            statement.bindNull(17);
        } else {
            statement.bindString(17, entity.getDeletedAt());
        }
        if (entity.getUpdatedAt() == null) {
            statement.bindNull(18);
        } else {
            statement.bindString(18, entity.getUpdatedAt());
        }
    }
}
