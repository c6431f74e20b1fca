/*
 * Reads the rows of a prepared task-submission query into a list of
 * LocalEducatorTaskSubmissionRowEntity objects. call opens a cursor on the database obtained from
 * TaskSubmissionRowDao, resolves all twenty columns by name, and builds one entity per row in
 * cursor order. It always closes the cursor and releases the query afterwards. Fields fall into
 * three kinds: required numbers read directly, nullable numbers boxed so that NULL stays null, and
 * text columns that map NULL to null.
 */
package com.belsavia.smasapp.data.local;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Maps each row of a task-submission query into a LocalEducatorTaskSubmissionRowEntity with twenty fields.
 */
public final class TaskSubmissionQueryCallable2 implements Callable {
    /**
     * This callable owns the query after construction and releases it at the end of call.
     */
    final androidx.room.RoomSQLiteQuery $statement;
    final TaskSubmissionRowDao this$0;

    public TaskSubmissionQueryCallable2(TaskSubmissionRowDao taskSubmissionRowDao, androidx.room.RoomSQLiteQuery statement) {
        this.this$0 = taskSubmissionRowDao;
        this.$statement = statement;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        Cursor cursor = androidx.room.util.DBUtil.query(TaskSubmissionRowDao.access$getDb(this.this$0), this.$statement, false, null);
        try {
            // Indices are looked up by name once, so a change in column order is harmless. A
            // missing column throws before any row is built.
            int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int ownerAdminUsernameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "ownerAdminUsername");
            int classIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "classId");
            int taskIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "taskId");
            int studentUserIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "studentUserId");
            int studentUsernameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "studentUsername");
            int studentFullNameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "studentFullName");
            int studentIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "studentId");
            int studentCourseIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "studentCourse");
            int rowStatusIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "rowStatus");
            int submissionIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "submissionId");
            int submittedAtIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "submittedAt");
            int textResponseIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "textResponse");
            int linkResponseIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "linkResponse");
            int submissionStatusIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "submissionStatus");
            int scoreIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "score");
            int feedbackIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "feedback");
            int gradedAtIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "gradedAt");
            int gradedByUserIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "gradedByUserId");
            int submissionUpdatedAtIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "submissionUpdatedAt");
            // The list is presized to the number of rows. Zero rows give an empty list.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                long id = cursor.getLong(idIndex);
                String ownerAdminUsername = cursor.isNull(ownerAdminUsernameIndex) ? null : cursor.getString(ownerAdminUsernameIndex);
                String classId = cursor.isNull(classIdIndex) ? null : cursor.getString(classIdIndex);
                String taskId = cursor.isNull(taskIdIndex) ? null : cursor.getString(taskIdIndex);
                // studentUserId is read as a plain int with no isNull check, unlike gradedByUserId
                // further down.
                int studentUserId = cursor.getInt(studentUserIdIndex);
                String studentUsername = cursor.isNull(studentUsernameIndex) ? null : cursor.getString(studentUsernameIndex);
                String studentFullName = cursor.isNull(studentFullNameIndex) ? null : cursor.getString(studentFullNameIndex);
                String studentId = cursor.isNull(studentIdIndex) ? null : cursor.getString(studentIdIndex);
                String studentCourse = cursor.isNull(studentCourseIndex) ? null : cursor.getString(studentCourseIndex);
                String rowStatus = cursor.isNull(rowStatusIndex) ? null : cursor.getString(rowStatusIndex);
                String submissionId = cursor.isNull(submissionIdIndex) ? null : cursor.getString(submissionIdIndex);
                String submittedAt = cursor.isNull(submittedAtIndex) ? null : cursor.getString(submittedAtIndex);
                String textResponse = cursor.isNull(textResponseIndex) ? null : cursor.getString(textResponseIndex);
                String linkResponse = cursor.isNull(linkResponseIndex) ? null : cursor.getString(linkResponseIndex);
                String submissionStatus = cursor.isNull(submissionStatusIndex) ? null : cursor.getString(submissionStatusIndex);
                // score keeps NULL as a null Double instead of 0.0, so a missing score and a score
                // of 0 stay distinct. A stored 85.5 becomes Double 85.5.
                Double score = cursor.isNull(scoreIndex) ? null : Double.valueOf(cursor.getDouble(scoreIndex));
                String feedback = cursor.isNull(feedbackIndex) ? null : cursor.getString(feedbackIndex);
                String gradedAt = cursor.isNull(gradedAtIndex) ? null : cursor.getString(gradedAtIndex);
                // gradedByUserId is boxed the same way, giving null rather than 0 when the column
                // is NULL.
                Integer gradedByUserId = cursor.isNull(gradedByUserIdIndex) ? null : Integer.valueOf(cursor.getInt(gradedByUserIdIndex));
                String submissionUpdatedAt = cursor.isNull(submissionUpdatedAtIndex) ? null : cursor.getString(submissionUpdatedAtIndex);
                // The twenty arguments follow the column order above. Swapping two string
                // arguments here would still compile but would put values into the wrong fields.
                arrayList.add(new LocalEducatorTaskSubmissionRowEntity(id, ownerAdminUsername, classId, taskId, studentUserId, studentUsername, studentFullName, studentId, studentCourse, rowStatus, submissionId, submittedAt, textResponse, linkResponse, submissionStatus, score, feedback, gradedAt, gradedByUserId, submissionUpdatedAt));
            }
            return arrayList;
        } finally {
            // This runs even if a read or the constructor throws, so the cursor is closed and the
            // pooled query is returned. The query must not be used after release.
            cursor.close();
            this.$statement.release();
        }
    }
}
