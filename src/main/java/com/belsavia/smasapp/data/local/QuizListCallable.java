/*
 * Runs a prepared Room query on the quiz DAO's database and maps every row to a LocalQuizEntity,
 * returning an ArrayList in the cursor's order. All nineteen column positions are resolved by name
 * before reading. Each row is then read column by column and passed positionally to the entity
 * constructor. The cursor and the pooled statement are released in a finally block whether mapping
 * succeeds or throws.
 */
package com.belsavia.smasapp.data.local;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class QuizListCallable implements Callable {
    final QuizDaoImpl dao;
    final RoomSQLiteQuery statement;

    public QuizListCallable(QuizDaoImpl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public final Object call() {
        // The false flag asks DBUtil.query for the cursor as it is, without copying it first.
        Cursor cursor = androidx.room.util.DBUtil.query(QuizDaoImpl.getDb(dao), statement, false);
        ArrayList list;
        try {
            // getColumnIndexOrThrow fails before any row is read if the result lacks a column of
            // this name, so a query used with this callable must select all nineteen.
            int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int quizIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "quizId");
            int titleIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "title");
            int durationIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "duration");
            int quizTypeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "quizType");
            int subjectCodeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "subjectCode");
            int classIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "classId");
            int courseRestrictionIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "courseRestriction");
            int isVisibleIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "isVisible");
            int isRandomIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "isRandom");
            int resultsReleasedIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "resultsReleased");
            int questionCountIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "questionCount");
            int submissionCountIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "submissionCount");
            int syncUuidIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "syncUuid");
            int versionIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "version");
            int sourceNodeIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "sourceNodeId");
            int deletedAtIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "deletedAt");
            int createdAtIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
            int updatedAtIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
            // The list is sized to the row count; an empty result gives an empty list, not null.
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // id is read as a long and quizId as an int.
                long id = cursor.getLong(idIndex);
                // The numeric columns quizId, questionCount, submissionCount and version are read
                // directly with getInt, while text columns are checked with isNull first.
                int quizId = cursor.getInt(quizIdIndex);
                String title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                // duration is kept as text, not parsed into a number here.
                String duration = cursor.isNull(durationIndex) ? null : cursor.getString(durationIndex);
                String quizType = cursor.isNull(quizTypeIndex) ? null : cursor.getString(quizTypeIndex);
                String subjectCode = cursor.isNull(subjectCodeIndex) ? null : cursor.getString(subjectCodeIndex);
                String classId = cursor.isNull(classIdIndex) ? null : cursor.getString(classIdIndex);
                String courseRestriction = cursor.isNull(courseRestrictionIndex) ? null : cursor.getString(courseRestrictionIndex);
                // Flags are stored as integers: 0 reads as false and any other value, such as 1,
                // reads as true.
                boolean isVisible = cursor.getInt(isVisibleIndex) != 0;
                boolean isRandom = cursor.getInt(isRandomIndex) != 0;
                boolean resultsReleased = cursor.getInt(resultsReleasedIndex) != 0;
                int questionCount = cursor.getInt(questionCountIndex);
                int submissionCount = cursor.getInt(submissionCountIndex);
                // syncUuid, version and sourceNodeId pass through unchanged; nothing here compares
                // or resolves them.
                String syncUuid = cursor.isNull(syncUuidIndex) ? null : cursor.getString(syncUuidIndex);
                int version = cursor.getInt(versionIndex);
                String sourceNodeId = cursor.isNull(sourceNodeIdIndex) ? null : cursor.getString(sourceNodeIdIndex);
                // deletedAt is copied as text and rows are not filtered on it here, so any
                // exclusion of deleted quizzes is left to the SQL query.
                String deletedAt = cursor.isNull(deletedAtIndex) ? null : cursor.getString(deletedAtIndex);
                String createdAt = cursor.isNull(createdAtIndex) ? null : cursor.getString(createdAtIndex);
                String updatedAt = cursor.isNull(updatedAtIndex) ? null : cursor.getString(updatedAtIndex);
                // The arguments follow the column order above. Two adjacent string or boolean
                // arguments swapped on one side only would compile and silently put values in the
                // wrong fields.
                list.add(new LocalQuizEntity(id, quizId, title, duration, quizType, subjectCode, classId, courseRestriction,
                        isVisible, isRandom, resultsReleased, questionCount, submissionCount, syncUuid, version,
                        sourceNodeId, deletedAt, createdAt, updatedAt));
            }
        } finally {
            // Runs on every exit path, so the cursor and the statement are freed even when a
            // lookup throws.
            cursor.close();
            statement.release();
        }
        return list;
    }
}
