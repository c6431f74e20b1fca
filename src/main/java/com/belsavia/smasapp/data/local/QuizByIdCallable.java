package com.belsavia.smasapp.data.local;

import android.database.Cursor;

import app.encoders.CursorColumnIndexer;
import app.encoders.CursorQueryUtil;

import java.util.concurrent.Callable;

/**
 * Loads at most one quiz row. Returns null when the query yields no row, and any rows after the
 * first are ignored.
 */
public final class QuizByIdCallable implements Callable {
    final LocalQuizDetailDaoImpl dao;
    final androidx.room.RoomSQLiteQuery statement;

    public QuizByIdCallable(LocalQuizDetailDaoImpl dao, androidx.room.RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public final Object call() {
        Cursor cursor = CursorQueryUtil.query(LocalQuizDetailDaoImpl.getDb(dao), statement, false);
        Object result;
        try {
            // All column indexes are resolved before the row is read, so a change to the schema
            // fails even when the result is empty.
            int idIndex = CursorColumnIndexer.getColumnIndexOrThrow(cursor, "id");
            int quizIdIndex = CursorColumnIndexer.getColumnIndexOrThrow(cursor, "quizId");
            int titleIndex = CursorColumnIndexer.getColumnIndexOrThrow(cursor, "title");
            int durationIndex = CursorColumnIndexer.getColumnIndexOrThrow(cursor, "duration");
            int quizTypeIndex = CursorColumnIndexer.getColumnIndexOrThrow(cursor, "quizType");
            int subjectCodeIndex = CursorColumnIndexer.getColumnIndexOrThrow(cursor, "subjectCode");
            int classIdIndex = CursorColumnIndexer.getColumnIndexOrThrow(cursor, "classId");
            int quizInstructionIndex = CursorColumnIndexer.getColumnIndexOrThrow(cursor, "quizInstruction");
            int courseRestrictionIndex = CursorColumnIndexer.getColumnIndexOrThrow(cursor, "courseRestriction");
            int isVisibleIndex = CursorColumnIndexer.getColumnIndexOrThrow(cursor, "isVisible");
            int isRandomIndex = CursorColumnIndexer.getColumnIndexOrThrow(cursor, "isRandom");
            int resultsReleasedIndex = CursorColumnIndexer.getColumnIndexOrThrow(cursor, "resultsReleased");
            int questionsJsonIndex = CursorColumnIndexer.getColumnIndexOrThrow(cursor, "questionsJson");
            int syncUuidIndex = CursorColumnIndexer.getColumnIndexOrThrow(cursor, "syncUuid");
            int versionIndex = CursorColumnIndexer.getColumnIndexOrThrow(cursor, "version");
            int sourceNodeIdIndex = CursorColumnIndexer.getColumnIndexOrThrow(cursor, "sourceNodeId");
            int deletedAtIndex = CursorColumnIndexer.getColumnIndexOrThrow(cursor, "deletedAt");
            int updatedAtIndex = CursorColumnIndexer.getColumnIndexOrThrow(cursor, "updatedAt");
            // moveToFirst returns false for an empty result, and that case leads to a null result.
            boolean hasRow = cursor.moveToFirst();
            String updatedAt = null;
            if (hasRow) {
                long id = cursor.getLong(idIndex);
                int quizId = cursor.getInt(quizIdIndex);
                String title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                String duration = cursor.isNull(durationIndex) ? null : cursor.getString(durationIndex);
                String quizType = cursor.isNull(quizTypeIndex) ? null : cursor.getString(quizTypeIndex);
                String subjectCode = cursor.isNull(subjectCodeIndex) ? null : cursor.getString(subjectCodeIndex);
                String classId = cursor.isNull(classIdIndex) ? null : cursor.getString(classIdIndex);
                String quizInstruction = cursor.isNull(quizInstructionIndex) ? null : cursor.getString(quizInstructionIndex);
                String courseRestriction = cursor.isNull(courseRestrictionIndex) ? null : cursor.getString(courseRestrictionIndex);
                // Booleans are stored as integers, and any nonzero value counts as true.
                boolean isVisible = cursor.getInt(isVisibleIndex) != 0;
                boolean isRandom = cursor.getInt(isRandomIndex) != 0;
                boolean resultsReleased = cursor.getInt(resultsReleasedIndex) != 0;
                String questionsJson = cursor.isNull(questionsJsonIndex) ? null : cursor.getString(questionsJsonIndex);
                String syncUuid;
                if (cursor.isNull(syncUuidIndex)) {
                    syncUuid = null;
                } else {
                    syncUuid = cursor.getString(syncUuidIndex);
                }
                // A NULL version is read as 0.
                int version = cursor.getInt(versionIndex);
                String sourceNodeId;
                if (cursor.isNull(sourceNodeIdIndex)) {
                    sourceNodeId = null;
                } else {
                    sourceNodeId = cursor.getString(sourceNodeIdIndex);
                }
                String deletedAt = cursor.isNull(deletedAtIndex) ? null : cursor.getString(deletedAtIndex);
                // updatedAt keeps its initial null when the column is NULL.
                if (!cursor.isNull(updatedAtIndex)) {
                    updatedAt = cursor.getString(updatedAtIndex);
                }
                result = new LocalQuizDetailEntity(id, quizId, title, duration, quizType, subjectCode, classId, quizInstruction, courseRestriction, isVisible, isRandom, resultsReleased, questionsJson, syncUuid, version, sourceNodeId, deletedAt, updatedAt);
            } else {
                result = null;
            }
        } finally {
            // The cursor and query are released even when building the entity throws.
            cursor.close();
            statement.release();
        }
        return result;
    }
}
