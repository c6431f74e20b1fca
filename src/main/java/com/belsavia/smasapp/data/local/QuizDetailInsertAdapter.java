package com.belsavia.smasapp.data.local;

/**
 * Insert-or-replace adapter for local_quiz_details. It binds 18 values in the column order of c().
 */
public final class QuizDetailInsertAdapter extends androidx.room.g_2 {
    final LocalQuizDetailDaoImpl dao;

    public QuizDetailInsertAdapter(LocalQuizDetailDaoImpl dao, androidx.room.q_2 database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public String c() {
        // Only the first placeholder is wrapped in nullif, so only id 0 means "assign a new id".
        return "INSERT OR REPLACE INTO `local_quiz_details` (`id`,`quizId`,`title`,`duration`,`quizType`,`subjectCode`,`classId`,`quizInstruction`,`courseRestriction`,`isVisible`,`isRandom`,`resultsReleased`,`questionsJson`,`syncUuid`,`version`,`sourceNodeId`,`deletedAt`,`updatedAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public void e(R2.i_2 statement, Object item) {
        LocalQuizDetailEntity entity = (LocalQuizDetailEntity) item;
        statement.G(1, entity.getId());
        statement.G(2, entity.getQuizId());
        if (entity.getTitle() == null) {
            statement.u(3);
        } else {
            statement.k(3, entity.getTitle());
        }
        if (entity.getDuration() == null) {
            statement.u(4);
        } else {
            statement.k(4, entity.getDuration());
        }
        if (entity.getQuizType() == null) {
            statement.u(5);
        } else {
            statement.k(5, entity.getQuizType());
        }
        if (entity.getSubjectCode() == null) {
            statement.u(6);
        } else {
            statement.k(6, entity.getSubjectCode());
        }
        if (entity.getClassId() == null) {
            statement.u(7);
        } else {
            statement.k(7, entity.getClassId());
        }
        if (entity.getQuizInstruction() == null) {
            statement.u(8);
        } else {
            statement.k(8, entity.getQuizInstruction());
        }
        if (entity.getCourseRestriction() == null) {
            statement.u(9);
        } else {
            statement.k(9, entity.getCourseRestriction());
        }
        // The booleans are stored as 1 or 0 because SQLite has no boolean type.
        statement.G(10, entity.isVisible() ? 1 : 0);
        statement.G(11, entity.isRandom() ? 1 : 0);
        statement.G(12, entity.getResultsReleased() ? 1 : 0);
        if (entity.getQuestionsJson() == null) {
            statement.u(13);
        } else {
            statement.k(13, entity.getQuestionsJson());
        }
        if (entity.getSyncUuid() == null) {
            statement.u(14);
        } else {
            statement.k(14, entity.getSyncUuid());
        }
        // version is always bound as an integer. Other nullable fields become SQL NULL.
        statement.G(15, entity.getVersion());
        if (entity.getSourceNodeId() == null) {
            statement.u(16);
        } else {
            statement.k(16, entity.getSourceNodeId());
        }
        if (entity.getDeletedAt() == null) {
            statement.u(17);
        } else {
            statement.k(17, entity.getDeletedAt());
        }
        if (entity.getUpdatedAt() == null) {
            statement.u(18);
        } else {
            statement.k(18, entity.getUpdatedAt());
        }
    }
}
