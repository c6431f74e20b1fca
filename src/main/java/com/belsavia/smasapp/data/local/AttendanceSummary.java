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
            int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "id");
            int ownerAdminUsernameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "ownerAdminUsername");
            int usernameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "username");
            int fullNameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "fullName");
            int emailIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "email");
            int studentIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "studentId");
            int courseIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "course");
            int semesterIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "semester");
            int schoolYearIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "schoolYear");
            int classSchedulesIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "classSchedules");
            int avatarUrlIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "avatarUrl");
            int avatarPosXIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "avatarPosX");
            int avatarPosYIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "avatarPosY");
            int avatarScaleIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "avatarScale");
            int syncUuidIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "syncUuid");
            int versionIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "version");
            int sourceNodeIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "sourceNodeId");
            int deletedAtIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "deletedAt");
            int updatedAtIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "updatedAt");
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                long j = query.getLong(idIndex);
                String string = query.isNull(ownerAdminUsernameIndex) ? null : query.getString(ownerAdminUsernameIndex);
                String string2 = query.isNull(usernameIndex) ? null : query.getString(usernameIndex);
                String string3 = query.isNull(fullNameIndex) ? null : query.getString(fullNameIndex);
                String string4 = query.isNull(emailIndex) ? null : query.getString(emailIndex);
                String string5 = query.isNull(studentIdIndex) ? null : query.getString(studentIdIndex);
                String string6 = query.isNull(courseIndex) ? null : query.getString(courseIndex);
                String string7 = query.isNull(semesterIndex) ? null : query.getString(semesterIndex);
                String string8 = query.isNull(schoolYearIndex) ? null : query.getString(schoolYearIndex);
                String string9 = query.isNull(classSchedulesIndex) ? null : query.getString(classSchedulesIndex);
                // classSchedules is stored as JSON text and decoded by the DAO's LocalDbConverters; a
                // NULL column passes null to fromJsonList.
                List schedules = StudentDaoImpl.getConverters(this.dao).toStringList(string9);
                String string10 = query.isNull(avatarUrlIndex) ? null : query.getString(avatarUrlIndex);
                // getFloat and getInt read NULL as 0, so missing avatar position, scale or version
                // come back as 0.
                float f = query.getFloat(avatarPosXIndex);
                float f2 = query.getFloat(avatarPosYIndex);
                float f3 = query.getFloat(avatarScaleIndex);
                String string11 = query.isNull(syncUuidIndex) ? null : query.getString(syncUuidIndex);
                int i = query.getInt(versionIndex);
                String string12 = query.isNull(sourceNodeIdIndex) ? null : query.getString(sourceNodeIdIndex);
                String string13 = query.isNull(deletedAtIndex) ? null : query.getString(deletedAtIndex);
                String string14 = query.isNull(updatedAtIndex) ? null : query.getString(updatedAtIndex);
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
