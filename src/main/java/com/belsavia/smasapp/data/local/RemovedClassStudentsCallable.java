/*
 * Runs a prepared removed-student query once and builds a LocalEducatorRemovedClassStudentEntity
 * from each row, in the order the query returns them. Column positions are found by name, and the
 * list goes back through CoroutinesRoom.execute to the caller of getForClass. The cursor and the
 * query are freed when the call ends, so an instance serves one call.
 */
package com.belsavia.smasapp.data.local;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class RemovedClassStudentsCallable implements Callable {
    final androidx.room.RoomSQLiteQuery statement;
    final RemovedClassStudentDaoImpl dao;

    public RemovedClassStudentsCallable(RemovedClassStudentDaoImpl removedClassStudentDaoImpl, androidx.room.RoomSQLiteQuery statement) {
        this.dao = removedClassStudentDaoImpl;
        this.statement = statement;
    }

    @Override
    public final Object call() {
        Cursor cursor = androidx.room.util.DBUtil.query(RemovedClassStudentDaoImpl.getDb(this.dao), this.statement, false, null);
        try {
            // Twelve indexes are resolved by name up front; if the query lacks any of these
            // columns, getColumnIndexOrThrow throws before any row is read.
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
            // Pre-sized from the cursor's row count.
            ArrayList results = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // id is read as a long and userId as an int; these are the only two columns read
                // without a NULL check.
                long id = cursor.getLong(idIndex);
                // Each text column becomes null when it holds SQL NULL, and its string otherwise.
                String ownerAdminUsername = cursor.isNull(ownerAdminUsernameIndex) ? null : cursor.getString(ownerAdminUsernameIndex);
                String classId = cursor.isNull(classIdIndex) ? null : cursor.getString(classIdIndex);
                int userId = cursor.getInt(userIdIndex);
                String username = cursor.isNull(usernameIndex) ? null : cursor.getString(usernameIndex);
                String fullName = cursor.isNull(fullNameIndex) ? null : cursor.getString(fullNameIndex);
                String email = cursor.isNull(emailIndex) ? null : cursor.getString(emailIndex);
                String studentId = cursor.isNull(studentIdIndex) ? null : cursor.getString(studentIdIndex);
                String course = cursor.isNull(courseIndex) ? null : cursor.getString(courseIndex);
                String enrolledAt = cursor.isNull(enrolledAtIndex) ? null : cursor.getString(enrolledAtIndex);
                // Arguments follow the entity constructor's order, and status and updatedAt are
                // read inline as the last two.
                results.add(new LocalEducatorRemovedClassStudentEntity(id, ownerAdminUsername, classId, userId, username, fullName, email, studentId, course, enrolledAt, cursor.isNull(statusIndex) ? null : cursor.getString(statusIndex), cursor.isNull(updatedAtIndex) ? null : cursor.getString(updatedAtIndex)));
            }
            return results;
        } finally {
            // Runs on success and on any exception, so the cursor never stays open and the query
            // always goes back to Room's pool.
            cursor.close();
            this.statement.release();
        }
    }
}
