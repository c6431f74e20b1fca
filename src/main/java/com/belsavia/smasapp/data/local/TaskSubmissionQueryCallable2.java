package com.belsavia.smasapp.data.local;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Maps each row of a task-submission query into a TaskSubmissionRowEntity with twenty fields.
 */
public final class TaskSubmissionQueryCallable2 implements Callable {
    final androidx.room.u_2 $statement;
    final TaskSubmissionRowDao this$0;

    public TaskSubmissionQueryCallable2(TaskSubmissionRowDao taskSubmissionRowDao, androidx.room.u_2 statement) {
        this.this$0 = taskSubmissionRowDao;
        this.$statement = statement;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        Cursor cursor = Y4.X5_2.b(TaskSubmissionRowDao.getDb(this.this$0), this.$statement, false);
        try {
            // All twenty columns are resolved by name before the loop, so column order in the
            // SELECT does not matter.
            int idIndex = Y4.R5_2.b(cursor, "id");
            int ownerAdminUsernameIndex = Y4.R5_2.b(cursor, "ownerAdminUsername");
            int classIdIndex = Y4.R5_2.b(cursor, "classId");
            int taskIdIndex = Y4.R5_2.b(cursor, "taskId");
            int studentUserIdIndex = Y4.R5_2.b(cursor, "studentUserId");
            int studentUsernameIndex = Y4.R5_2.b(cursor, "studentUsername");
            int studentFullNameIndex = Y4.R5_2.b(cursor, "studentFullName");
            int studentIdIndex = Y4.R5_2.b(cursor, "studentId");
            int studentCourseIndex = Y4.R5_2.b(cursor, "studentCourse");
            int rowStatusIndex = Y4.R5_2.b(cursor, "rowStatus");
            int submissionIdIndex = Y4.R5_2.b(cursor, "submissionId");
            int submittedAtIndex = Y4.R5_2.b(cursor, "submittedAt");
            int textResponseIndex = Y4.R5_2.b(cursor, "textResponse");
            int linkResponseIndex = Y4.R5_2.b(cursor, "linkResponse");
            int submissionStatusIndex = Y4.R5_2.b(cursor, "submissionStatus");
            int scoreIndex = Y4.R5_2.b(cursor, "score");
            int feedbackIndex = Y4.R5_2.b(cursor, "feedback");
            int gradedAtIndex = Y4.R5_2.b(cursor, "gradedAt");
            int gradedByUserIdIndex = Y4.R5_2.b(cursor, "gradedByUserId");
            int submissionUpdatedAtIndex = Y4.R5_2.b(cursor, "submissionUpdatedAt");
            // The list is sized to the row count; an empty result gives an empty list.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                long id = cursor.getLong(idIndex);
                String ownerAdminUsername = cursor.isNull(ownerAdminUsernameIndex) ? null : cursor.getString(ownerAdminUsernameIndex);
                String classId = cursor.isNull(classIdIndex) ? null : cursor.getString(classIdIndex);
                String taskId = cursor.isNull(taskIdIndex) ? null : cursor.getString(taskIdIndex);
                // studentUserId is read with getInt, so a NULL there turns into zero rather than
                // null.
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
                // score is read as a Double and kept null when the column is NULL, so an ungraded
                // row differs from a score of zero.
                Double score = cursor.isNull(scoreIndex) ? null : Double.valueOf(cursor.getDouble(scoreIndex));
                String feedback = cursor.isNull(feedbackIndex) ? null : cursor.getString(feedbackIndex);
                String gradedAt = cursor.isNull(gradedAtIndex) ? null : cursor.getString(gradedAtIndex);
                // gradedByUserId stays null for a NULL column, unlike studentUserId above.
                Integer gradedByUserId = cursor.isNull(gradedByUserIdIndex) ? null : Integer.valueOf(cursor.getInt(gradedByUserIdIndex));
                String submissionUpdatedAt = cursor.isNull(submissionUpdatedAtIndex) ? null : cursor.getString(submissionUpdatedAtIndex);
                arrayList.add(new TaskSubmissionRowEntity(id, ownerAdminUsername, classId, taskId, studentUserId, studentUsername, studentFullName, studentId, studentCourse, rowStatus, submissionId, submittedAt, textResponse, linkResponse, submissionStatus, score, feedback, gradedAt, gradedByUserId, submissionUpdatedAt));
            }
            return arrayList;
        } finally {
            // The finally block frees the cursor and statement even if building an entity throws.
            cursor.close();
            this.$statement.m();
        }
    }
}
