package com.belsavia.smasapp.data.local;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Reads every row of a prepared local_students query into LocalStudentEntity objects in cursor order;
 * an empty result gives an empty list.
 */
public final class AttendanceSummary implements Callable<List<? extends LocalStudentEntity>> {
    final /* synthetic */ StudentDaoImpl dao;
    final /* synthetic */ RoomSQLiteQuery statement;

    public AttendanceSummary(StudentDaoImpl studentDaoImpl, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = studentDaoImpl;
        this.statement = roomSQLiteQuery;
    }

    @Override
    public List<LocalStudentEntity> call() {
        Cursor query = androidx.room.util.DBUtil.query(StudentDaoImpl.getDb(this.dao), statement, false);
        try {
            List list;
            // Each lookup throws if the result lacks that column, so the query must return the
            // full student row, including all sync and avatar columns.
            int id = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "id");
            int ownerAdminUsername = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "ownerAdminUsername");
            int username = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "username");
            int fullName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "fullName");
            int email = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "email");
            int studentId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "studentId");
            int course = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "course");
            int semester = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "semester");
            int schoolYear = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "schoolYear");
            int classSchedules = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "classSchedules");
            int avatarUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "avatarUrl");
            int avatarPosX = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "avatarPosX");
            int avatarPosY = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "avatarPosY");
            int avatarScale = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "avatarScale");
            int syncUuid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "syncUuid");
            int version = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "version");
            int sourceNodeId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "sourceNodeId");
            int deletedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "deletedAt");
            int updatedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "updatedAt");
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                long j = query.getLong(id);
                String string = query.isNull(ownerAdminUsername) ? null : query.getString(ownerAdminUsername);
                String string2 = query.isNull(username) ? null : query.getString(username);
                String string3 = query.isNull(fullName) ? null : query.getString(fullName);
                String string4 = query.isNull(email) ? null : query.getString(email);
                String string5 = query.isNull(studentId) ? null : query.getString(studentId);
                String string6 = query.isNull(course) ? null : query.getString(course);
                String string7 = query.isNull(semester) ? null : query.getString(semester);
                String string8 = query.isNull(schoolYear) ? null : query.getString(schoolYear);
                String string9 = query.isNull(classSchedules) ? null : query.getString(classSchedules);
                // classSchedules is stored as JSON text and decoded by the DAO's LocalDbConverters; a
                // NULL column passes null to fromJsonList.
                List schedules = StudentDaoImpl.getConverters(this.dao).toStringList(string9);
                String string10 = query.isNull(avatarUrl) ? null : query.getString(avatarUrl);
                // getFloat and getInt read NULL as 0, so missing avatar position, scale or version
                // come back as 0.
                float f = query.getFloat(avatarPosX);
                float f2 = query.getFloat(avatarPosY);
                float f3 = query.getFloat(avatarScale);
                String string11 = query.isNull(syncUuid) ? null : query.getString(syncUuid);
                int i = query.getInt(version);
                String string12 = query.isNull(sourceNodeId) ? null : query.getString(sourceNodeId);
                String string13 = query.isNull(deletedAt) ? null : query.getString(deletedAt);
                String string14 = query.isNull(updatedAt) ? null : query.getString(updatedAt);
                // Argument order must match the LocalStudentEntity constructor exactly; several
                // neighbours share a type, so a swap would compile silently.
                arrayList.add(new LocalStudentEntity(j, string, string2, string3, string4, string5, string6, string7, string8, schedules, string10, f, f2, f3, string11, i, string12, string13, string14));
            }
            list = arrayList;
            return list;
        } finally {
            query.close();
            statement.release();
        }
    }
}
