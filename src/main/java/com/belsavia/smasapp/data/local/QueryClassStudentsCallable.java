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
            int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "id");
            int ownerAdminUsernameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "ownerAdminUsername");
            int classIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "classId");
            int userIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "userId");
            int usernameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "username");
            int fullNameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "fullName");
            int emailIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "email");
            int studentIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "studentId");
            int courseIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "course");
            int enrolledAtIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "enrolledAt");
            int statusIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "status");
            int updatedAtIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "updatedAt");
            // Presized to the row count; an empty result yields an empty list, never null.
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                long j = query.getLong(idIndex);
                String str = null;
                String string = query.isNull(ownerAdminUsernameIndex) ? null : query.getString(ownerAdminUsernameIndex);
                String string2 = query.isNull(classIdIndex) ? null : query.getString(classIdIndex);
                // getInt turns a NULL userId into 0, though the schema declares the column NOT
                // NULL.
                int i = query.getInt(userIdIndex);
                String string3 = query.isNull(usernameIndex) ? null : query.getString(usernameIndex);
                String string4 = query.isNull(fullNameIndex) ? null : query.getString(fullNameIndex);
                String string5 = query.isNull(emailIndex) ? null : query.getString(emailIndex);
                String string6 = query.isNull(studentIdIndex) ? null : query.getString(studentIdIndex);
                String string7 = query.isNull(courseIndex) ? null : query.getString(courseIndex);
                String string8 = query.isNull(enrolledAtIndex) ? null : query.getString(enrolledAtIndex);
                String string9 = query.isNull(statusIndex) ? null : query.getString(statusIndex);
                // updatedAt is the only nullable text column in the schema; the others are still
                // null-checked for safety.
                if (!query.isNull(updatedAtIndex)) {
                    str = query.getString(updatedAtIndex);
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
