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
        // The final false means the cursor is not copied into memory first.
        Cursor query = androidx.room.util.DBUtil.query(EducatorClassStudentDaoImpl.getDb(this.dao), statement, false);
        try {
            List list;
            // Throws when the query's result lacks any named column, so the SELECT must return all
            // twelve.
            int id = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "id");
            int ownerAdminUsername = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "ownerAdminUsername");
            int classId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "classId");
            int userId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "userId");
            int username = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "username");
            int fullName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "fullName");
            int email = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "email");
            int studentId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "studentId");
            int course = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "course");
            int enrolledAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "enrolledAt");
            int status = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "status");
            int updatedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "updatedAt");
            // Presized to the row count; an empty result yields an empty list, never null.
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                long j = query.getLong(id);
                String str = null;
                String string = query.isNull(ownerAdminUsername) ? null : query.getString(ownerAdminUsername);
                String string2 = query.isNull(classId) ? null : query.getString(classId);
                // getInt turns a NULL userId into 0, though the schema declares the column NOT
                // NULL.
                int i = query.getInt(userId);
                String string3 = query.isNull(username) ? null : query.getString(username);
                String string4 = query.isNull(fullName) ? null : query.getString(fullName);
                String string5 = query.isNull(email) ? null : query.getString(email);
                String string6 = query.isNull(studentId) ? null : query.getString(studentId);
                String string7 = query.isNull(course) ? null : query.getString(course);
                String string8 = query.isNull(enrolledAt) ? null : query.getString(enrolledAt);
                String string9 = query.isNull(status) ? null : query.getString(status);
                // updatedAt is the only nullable text column in the schema; the others are still
                // null-checked for safety.
                if (!query.isNull(updatedAt)) {
                    str = query.getString(updatedAt);
                }
                arrayList.add(new LocalEducatorClassStudentEntity(j, string, string2, i, string3, string4, string5, string6, string7, string8, string9, str));
            }
            list = arrayList;
            return list;
        } finally {
            query.close();
            statement.release();
        }
    }
}
