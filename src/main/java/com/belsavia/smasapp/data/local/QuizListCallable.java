package com.belsavia.smasapp.data.local;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import app.encoders.CursorColumnIndexer;
import app.encoders.CursorQueryUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Reads every quiz row into a list of quiz entities.
 */
public final class QuizListCallable implements Callable {
    final QuizDao this$0;
    final RoomSQLiteQuery val$_statement;

    public QuizListCallable(QuizDao dao, RoomSQLiteQuery statement) {
        this$0 = dao;
        val$_statement = statement;
    }

    @Override
    public final Object call() {
        Cursor cursor = CursorQueryUtil.query(QuizDao.getDb(this$0), val$_statement, false);
        ArrayList list;
        try {
            // All nineteen column indexes are looked up once; a missing column throws before any
            // row is built.
            int idIndex = CursorColumnIndexer.getColumnIndexOrThrow(cursor, "id");
            int quizIdIndex = CursorColumnIndexer.getColumnIndexOrThrow(cursor, "quizId");
            int titleIndex = CursorColumnIndexer.getColumnIndexOrThrow(cursor, "title");
            int durationIndex = CursorColumnIndexer.getColumnIndexOrThrow(cursor, "duration");
            int quizTypeIndex = CursorColumnIndexer.getColumnIndexOrThrow(cursor, "quizType");
            int subjectCodeIndex = CursorColumnIndexer.getColumnIndexOrThrow(cursor, "subjectCode");
            int classIdIndex = CursorColumnIndexer.getColumnIndexOrThrow(cursor, "classId");
            int courseRestrictionIndex = CursorColumnIndexer.getColumnIndexOrThrow(cursor, "courseRestriction");
            int isVisibleIndex = CursorColumnIndexer.getColumnIndexOrThrow(cursor, "isVisible");
            int isRandomIndex = CursorColumnIndexer.getColumnIndexOrThrow(cursor, "isRandom");
            int resultsReleasedIndex = CursorColumnIndexer.getColumnIndexOrThrow(cursor, "resultsReleased");
            int questionCountIndex = CursorColumnIndexer.getColumnIndexOrThrow(cursor, "questionCount");
            int submissionCountIndex = CursorColumnIndexer.getColumnIndexOrThrow(cursor, "submissionCount");
            int syncUuidIndex = CursorColumnIndexer.getColumnIndexOrThrow(cursor, "syncUuid");
            int versionIndex = CursorColumnIndexer.getColumnIndexOrThrow(cursor, "version");
            int sourceNodeIdIndex = CursorColumnIndexer.getColumnIndexOrThrow(cursor, "sourceNodeId");
            int deletedAtIndex = CursorColumnIndexer.getColumnIndexOrThrow(cursor, "deletedAt");
            int createdAtIndex = CursorColumnIndexer.getColumnIndexOrThrow(cursor, "createdAt");
            int updatedAtIndex = CursorColumnIndexer.getColumnIndexOrThrow(cursor, "updatedAt");
            // Capacity matches the row count; no rows gives an empty list.
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                long id = cursor.getLong(idIndex);
                // Integer columns read 0 when the stored value is NULL.
                int quizId = cursor.getInt(quizIdIndex);
                String title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                String duration = cursor.isNull(durationIndex) ? null : cursor.getString(durationIndex);
                String quizType = cursor.isNull(quizTypeIndex) ? null : cursor.getString(quizTypeIndex);
                String subjectCode = cursor.isNull(subjectCodeIndex) ? null : cursor.getString(subjectCodeIndex);
                String classId = cursor.isNull(classIdIndex) ? null : cursor.getString(classIdIndex);
                String courseRestriction = cursor.isNull(courseRestrictionIndex) ? null : cursor.getString(courseRestrictionIndex);
                // isVisible, isRandom and resultsReleased are stored as integers; any nonzero
                // value is true.
                boolean isVisible = cursor.getInt(isVisibleIndex) != 0;
                boolean isRandom = cursor.getInt(isRandomIndex) != 0;
                boolean resultsReleased = cursor.getInt(resultsReleasedIndex) != 0;
                int questionCount = cursor.getInt(questionCountIndex);
                int submissionCount = cursor.getInt(submissionCountIndex);
                // Sync metadata columns can be NULL and come back as Java null.
                String syncUuid = cursor.isNull(syncUuidIndex) ? null : cursor.getString(syncUuidIndex);
                int version = cursor.getInt(versionIndex);
                String sourceNodeId = cursor.isNull(sourceNodeIdIndex) ? null : cursor.getString(sourceNodeIdIndex);
                // deletedAt is read like any other column; rows with it set are not filtered out
                // here.
                String deletedAt = cursor.isNull(deletedAtIndex) ? null : cursor.getString(deletedAtIndex);
                String createdAt = cursor.isNull(createdAtIndex) ? null : cursor.getString(createdAtIndex);
                String updatedAt = cursor.isNull(updatedAtIndex) ? null : cursor.getString(updatedAtIndex);
                // Argument order must match the entity constructor exactly; the column lookup
                // order above does not matter.
                list.add(new LocalQuizEntity(id, quizId, title, duration, quizType, subjectCode, classId, courseRestriction,
                        isVisible, isRandom, resultsReleased, questionCount, submissionCount, syncUuid, version,
                        sourceNodeId, deletedAt, createdAt, updatedAt));
            }
        } finally {
            // Cleanup runs even if a row fails to read.
            cursor.close();
            val$_statement.release();
        }
        return list;
    }
}
