/*
 * Runs on Room's executor after EducatorClassStudentDaoImpl.getForClass binds the owner and class
 * into a pooled query and passes it through CoroutinesRoom.execute. call reads from the DAO's
 * database and resolves every column index by name before the loop. It then builds one entity per
 * row and returns the list; the order comes entirely from the query's ORDER BY. The cursor is
 * closed and the query released in a finally block, so the query goes back to Room's pool on
 * success or failure and must not be reused.
 */
package com.belsavia.smasapp.data.local;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Maps every row of a prepared class-students query to a LocalEducatorClassStudentEntity, in the cursor's
 * order.
 */
public final class QueryClassStudentsCallable implements Callable<List<? extends LocalEducatorClassStudentEntity>> {
    final /* synthetic */ EducatorClassStudentDaoImpl dao;
    final /* synthetic */ RoomSQLiteQuery statement;

    public QueryClassStudentsCallable(EducatorClassStudentDaoImpl educatorClassStudentDaoImpl, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = educatorClassStudentDaoImpl;
        this.statement = roomSQLiteQuery;
    }

    @Override
    public List<LocalEducatorClassStudentEntity> call() {
        Cursor cursor = androidx.room.util.DBUtil.query(EducatorClassStudentDaoImpl.getDb(this.dao), statement, false);
        try {
            // A missing column name makes getColumnIndexOrThrow throw before any row is read, so
            // these strings must follow the table's column names.
            int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int ownerAdminUsernameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "ownerAdminUsername");
            int classIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "classId");
            int userIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "userId");
            int usernameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "username");
            int fullNameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "fullName");
            int emailIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "email");
            int studentIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "studentId");
            int courseIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "course");
            int enrolledAtIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "enrolledAt");
            int statusIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "status");
            int updatedAtIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
            // Presized from the row count so the list does not grow during the loop.
            ArrayList results = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // id and userId are primitives read without an isNull check; every String column
                // maps SQL NULL to null.
                long id = cursor.getLong(idIndex);
                // updatedAt starts as null and is overwritten only when the column is non-NULL,
                // which gives the same result as the ternaries used for the other strings.
                String updatedAt = null;
                String ownerAdminUsername = cursor.isNull(ownerAdminUsernameIndex) ? null : cursor.getString(ownerAdminUsernameIndex);
                String classId = cursor.isNull(classIdIndex) ? null : cursor.getString(classIdIndex);
                int userId = cursor.getInt(userIdIndex);
                String username = cursor.isNull(usernameIndex) ? null : cursor.getString(usernameIndex);
                String fullName = cursor.isNull(fullNameIndex) ? null : cursor.getString(fullNameIndex);
                String email = cursor.isNull(emailIndex) ? null : cursor.getString(emailIndex);
                String studentId = cursor.isNull(studentIdIndex) ? null : cursor.getString(studentIdIndex);
                String course = cursor.isNull(courseIndex) ? null : cursor.getString(courseIndex);
                String enrolledAt = cursor.isNull(enrolledAtIndex) ? null : cursor.getString(enrolledAtIndex);
                String status = cursor.isNull(statusIndex) ? null : cursor.getString(statusIndex);
                if (!cursor.isNull(updatedAtIndex)) {
                    updatedAt = cursor.getString(updatedAtIndex);
                }
                // The arguments follow the LocalEducatorClassStudentEntity constructor order.
                // Because long runs of String arguments sit side by side, a swap would still
                // compile but would put data in the wrong fields.
                results.add(new LocalEducatorClassStudentEntity(id, ownerAdminUsername, classId, userId, username, fullName, email, studentId, course, enrolledAt, status, updatedAt));
            }
            return results;
        } finally {
            cursor.close();
            // Releasing returns the RoomSQLiteQuery to Room's pool, so statement must not be used
            // after call returns.
            statement.release();
        }
    }
}
