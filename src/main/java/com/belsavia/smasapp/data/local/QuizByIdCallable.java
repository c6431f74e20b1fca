/*
 * Runs a prepared Room query on the quiz-detail DAO's database and maps the first result row into
 * a LocalQuizDetailEntity, returning null when the query yields no rows. Later rows, if any, are
 * never read. The query is bound by its creator and released here after the single read, together
 * with the cursor, whether mapping succeeds or throws.
 */
package com.belsavia.smasapp.data.local;

import android.database.Cursor;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

public final class QuizByIdCallable implements Callable {
    final LocalQuizDetailDaoImpl dao;
    /**
     * This bound query belongs to the callable from construction; call() releases it, so one
     * instance serves one read.
     */
    final androidx.room.RoomSQLiteQuery statement;

    public QuizByIdCallable(LocalQuizDetailDaoImpl dao, androidx.room.RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public final Object call() {
        // false keeps Room from copying the cursor into memory; rows are read from the live
        // cursor.
        Cursor cursor = androidx.room.util.DBUtil.query(LocalQuizDetailDaoImpl.getDb(dao), statement, false);
        Object result;
        try {
            // Each name lookup throws if its column is absent, so the query must select all
            // eighteen columns named below.
            int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int quizIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "quizId");
            int titleIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "title");
            int durationIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "duration");
            int quizTypeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "quizType");
            int subjectCodeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "subjectCode");
            int classIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "classId");
            int quizInstructionIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "quizInstruction");
            int courseRestrictionIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "courseRestriction");
            int isVisibleIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "isVisible");
            int isRandomIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "isRandom");
            int resultsReleasedIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "resultsReleased");
            int questionsJsonIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "questionsJson");
            int syncUuidIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "syncUuid");
            int versionIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "version");
            int sourceNodeIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "sourceNodeId");
            int deletedAtIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "deletedAt");
            int updatedAtIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
            // moveToFirst returns false on an empty result, which leads to the null branch. With,
            // say, three matching rows, only the first becomes the entity.
            boolean hasRow = cursor.moveToFirst();
            // Declared before the branch and assigned only when the column is non-null, so it
            // stays null for a NULL updatedAt.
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
                // Booleans are stored as integers: 0 maps to false, and any other value, such as 1
                // or 2, maps to true.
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
                // id, quizId and version are read with getLong and getInt without a null check,
                // while every text column maps SQL NULL to Java null.
                int version = cursor.getInt(versionIndex);
                String sourceNodeId;
                if (cursor.isNull(sourceNodeIdIndex)) {
                    sourceNodeId = null;
                } else {
                    sourceNodeId = cursor.getString(sourceNodeIdIndex);
                }
                String deletedAt = cursor.isNull(deletedAtIndex) ? null : cursor.getString(deletedAtIndex);
                if (!cursor.isNull(updatedAtIndex)) {
                    updatedAt = cursor.getString(updatedAtIndex);
                }
                result = new LocalQuizDetailEntity(id, quizId, title, duration, quizType, subjectCode, classId, quizInstruction, courseRestriction, isVisible, isRandom, resultsReleased, questionsJson, syncUuid, version, sourceNodeId, deletedAt, updatedAt);
            } else {
                // An empty result gives null rather than an exception, so callers must handle a
                // missing quiz.
                result = null;
            }
        } finally {
            // Runs on every exit path, so the cursor is closed and the query returned to Room's
            // pool even if a column read throws.
            cursor.close();
            statement.release();
        }
        return result;
    }
}
