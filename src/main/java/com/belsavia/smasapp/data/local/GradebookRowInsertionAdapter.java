/*
 * Maps one LocalGradebookRowEntity onto the 23 placeholders of an INSERT OR REPLACE into
 * local_gradebook_rows; Room's insertion adapter takes the SQL from createQuery and calls bind for
 * each entity it writes.
 */
package com.belsavia.smasapp.data.local;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Builds the INSERT OR REPLACE statement for a LocalGradebookRowEntity. Parameter positions 1 to 23
 * must match the column list in createQuery one for one.
 */
public final class GradebookRowInsertionAdapter extends EntityInsertionAdapter {
    final GradebookDao dao;

    public GradebookRowInsertionAdapter(GradebookDao gradebookRowDao, RoomDatabase roomDatabase) {
        super(roomDatabase);
        this.dao = gradebookRowDao;
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `local_gradebook_rows` (`id`,`cacheKey`,`quizId`,`username`,`fullName`,`studentId`,`course`,`semester`,`schoolYear`,`avatarUrl`,`resultId`,`quizName`,`subjectCode`,`score`,`total`,`percentage`,`percentageFinal`,`dateTaken`,`remarks`,`retakeLabel`,`attemptNumber`,`totalAttempts`,`updatedAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
        // Any object that is not a LocalGradebookRowEntity makes this cast throw
        // ClassCastException.
        LocalGradebookRowEntity gradebookRowEntity = (LocalGradebookRowEntity) obj;
        // The id goes in as a number with no null branch, and through nullif an id of 0 becomes
        // NULL; quizId, resultId, score, total and the two attempt counts are likewise bound
        // without a null branch.
        supportSQLiteStatement.bindLong(1, gradebookRowEntity.getId());
        // Every text field uses the same branch: a null getter result binds SQL NULL, anything
        // else binds the string at the position matching its column.
        if (gradebookRowEntity.getCacheKey() == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindString(2, gradebookRowEntity.getCacheKey());
        }
        supportSQLiteStatement.bindLong(3, gradebookRowEntity.getQuizId());
        if (gradebookRowEntity.getUsername() == null) {
            supportSQLiteStatement.bindNull(4);
        } else {
            supportSQLiteStatement.bindString(4, gradebookRowEntity.getUsername());
        }
        if (gradebookRowEntity.getFullName() == null) {
            supportSQLiteStatement.bindNull(5);
        } else {
            supportSQLiteStatement.bindString(5, gradebookRowEntity.getFullName());
        }
        if (gradebookRowEntity.getStudentId() == null) {
            supportSQLiteStatement.bindNull(6);
        } else {
            supportSQLiteStatement.bindString(6, gradebookRowEntity.getStudentId());
        }
        if (gradebookRowEntity.getCourse() == null) {
            supportSQLiteStatement.bindNull(7);
        } else {
            supportSQLiteStatement.bindString(7, gradebookRowEntity.getCourse());
        }
        if (gradebookRowEntity.getSemester() == null) {
            supportSQLiteStatement.bindNull(8);
        } else {
            supportSQLiteStatement.bindString(8, gradebookRowEntity.getSemester());
        }
        if (gradebookRowEntity.getSchoolYear() == null) {
            supportSQLiteStatement.bindNull(9);
        } else {
            supportSQLiteStatement.bindString(9, gradebookRowEntity.getSchoolYear());
        }
        if (gradebookRowEntity.getAvatarUrl() == null) {
            supportSQLiteStatement.bindNull(10);
        } else {
            supportSQLiteStatement.bindString(10, gradebookRowEntity.getAvatarUrl());
        }
        // resultId sits at position 11, between avatarUrl and quizName in the column list; adding
        // a column in the middle means renumbering every bind after it.
        supportSQLiteStatement.bindLong(11, gradebookRowEntity.getResultId());
        if (gradebookRowEntity.getQuizName() == null) {
            supportSQLiteStatement.bindNull(12);
        } else {
            supportSQLiteStatement.bindString(12, gradebookRowEntity.getQuizName());
        }
        if (gradebookRowEntity.getSubjectCode() == null) {
            supportSQLiteStatement.bindNull(13);
        } else {
            supportSQLiteStatement.bindString(13, gradebookRowEntity.getSubjectCode());
        }
        // score and total are bound as doubles, so fractional marks such as 7.5 out of 10 are kept
        // as the entity holds them.
        supportSQLiteStatement.bindDouble(14, gradebookRowEntity.getScore());
        supportSQLiteStatement.bindDouble(15, gradebookRowEntity.getTotal());
        // percentage and percentageFinal are copied as text from the entity; nothing here derives
        // them from score and total.
        if (gradebookRowEntity.getPercentage() == null) {
            supportSQLiteStatement.bindNull(16);
        } else {
            supportSQLiteStatement.bindString(16, gradebookRowEntity.getPercentage());
        }
        if (gradebookRowEntity.getPercentageFinal() == null) {
            supportSQLiteStatement.bindNull(17);
        } else {
            supportSQLiteStatement.bindString(17, gradebookRowEntity.getPercentageFinal());
        }
        if (gradebookRowEntity.getDateTaken() == null) {
            supportSQLiteStatement.bindNull(18);
        } else {
            supportSQLiteStatement.bindString(18, gradebookRowEntity.getDateTaken());
        }
        if (gradebookRowEntity.getRemarks() == null) {
            supportSQLiteStatement.bindNull(19);
        } else {
            supportSQLiteStatement.bindString(19, gradebookRowEntity.getRemarks());
        }
        if (gradebookRowEntity.getRetakeLabel() == null) {
            supportSQLiteStatement.bindNull(20);
        } else {
            supportSQLiteStatement.bindString(20, gradebookRowEntity.getRetakeLabel());
        }
        // The attempt counts are written as integers exactly as the entity holds them.
        supportSQLiteStatement.bindLong(21, gradebookRowEntity.getAttemptNumber());
        supportSQLiteStatement.bindLong(22, gradebookRowEntity.getTotalAttempts());
        // updatedAt fills position 23, the last placeholder in createQuery.
        if (gradebookRowEntity.getUpdatedAt() == null) {
            supportSQLiteStatement.bindNull(23);
        } else {
            supportSQLiteStatement.bindString(23, gradebookRowEntity.getUpdatedAt());
        }
    }
}
