/*
 * Runs on Room's query executor when StudentDaoImpl.getAllForOwner passes it a bound
 * RoomSQLiteQuery through CoroutinesRoom.execute. call opens a cursor on the DAO's database and
 * looks up every column index by name once. It then builds one entity per row, turning the
 * classSchedules text into a list with the DAO's shared LocalDbConverters. The cursor is closed
 * and the pooled query released in a finally block, so both are returned even if a column is
 * missing or the mapping throws; the query must not be run again after call returns.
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
 * Reads every row of a prepared local_students query into LocalStudentEntity objects in cursor order;
 * an empty result gives an empty list.
 */
public final class AttendanceSummary implements Callable<List<? extends LocalStudentEntity>> {
    final /* synthetic */ StudentDaoImpl dao;
    /**
     * The caller binds this before construction, and it is released at the end of call, so each
     * instance serves one run.
     */
    final /* synthetic */ RoomSQLiteQuery statement;

    public AttendanceSummary(StudentDaoImpl studentDaoImpl, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = studentDaoImpl;
        this.statement = roomSQLiteQuery;
    }

    @Override
    public List<LocalStudentEntity> call() {
        // With false, DBUtil hands back the database cursor as is rather than possibly copying it,
        // so rows are read while the cursor stays open.
        Cursor cursor = androidx.room.util.DBUtil.query(StudentDaoImpl.getDb(this.dao), statement, false);
        try {
            // getColumnIndexOrThrow throws if a name is absent from the result. Renaming a column
            // without updating these strings therefore breaks every read before the loop starts,
            // rather than yielding wrong values.
            int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int ownerAdminUsernameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "ownerAdminUsername");
            int usernameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "username");
            int fullNameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "fullName");
            int emailIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "email");
            int studentIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "studentId");
            int courseIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "course");
            int semesterIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "semester");
            int schoolYearIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "schoolYear");
            int classSchedulesIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "classSchedules");
            int avatarUrlIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "avatarUrl");
            int avatarPosXIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "avatarPosX");
            int avatarPosYIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "avatarPosY");
            int avatarScaleIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "avatarScale");
            int syncUuidIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "syncUuid");
            int versionIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "version");
            int sourceNodeIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "sourceNodeId");
            int deletedAtIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "deletedAt");
            int updatedAtIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
            // Presized from getCount so the list does not grow while rows are added.
            ArrayList results = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // Numeric columns (id here, and the avatar floats and version below) are read
                // without an isNull check, unlike the String columns, which map SQL NULL to null.
                long id = cursor.getLong(idIndex);
                String ownerAdminUsername = cursor.isNull(ownerAdminUsernameIndex) ? null : cursor.getString(ownerAdminUsernameIndex);
                String username = cursor.isNull(usernameIndex) ? null : cursor.getString(usernameIndex);
                String fullName = cursor.isNull(fullNameIndex) ? null : cursor.getString(fullNameIndex);
                String email = cursor.isNull(emailIndex) ? null : cursor.getString(emailIndex);
                String studentId = cursor.isNull(studentIdIndex) ? null : cursor.getString(studentIdIndex);
                String course = cursor.isNull(courseIndex) ? null : cursor.getString(courseIndex);
                String semester = cursor.isNull(semesterIndex) ? null : cursor.getString(semesterIndex);
                String schoolYear = cursor.isNull(schoolYearIndex) ? null : cursor.getString(schoolYearIndex);
                String classSchedules = cursor.isNull(classSchedulesIndex) ? null : cursor.getString(classSchedulesIndex);
                // classSchedules is stored as JSON text and decoded by the DAO's LocalDbConverters; a
                // NULL column passes null to fromJsonList.
                List schedules = StudentDaoImpl.getConverters(this.dao).toStringList(classSchedules);
                String avatarUrl = cursor.isNull(avatarUrlIndex) ? null : cursor.getString(avatarUrlIndex);
                float avatarPosX = cursor.getFloat(avatarPosXIndex);
                float avatarPosY = cursor.getFloat(avatarPosYIndex);
                float avatarScale = cursor.getFloat(avatarScaleIndex);
                String syncUuid = cursor.isNull(syncUuidIndex) ? null : cursor.getString(syncUuidIndex);
                int version = cursor.getInt(versionIndex);
                String sourceNodeId = cursor.isNull(sourceNodeIdIndex) ? null : cursor.getString(sourceNodeIdIndex);
                String deletedAt = cursor.isNull(deletedAtIndex) ? null : cursor.getString(deletedAtIndex);
                String updatedAt = cursor.isNull(updatedAtIndex) ? null : cursor.getString(updatedAtIndex);
                // Argument order must match the LocalStudentEntity constructor exactly; several
                // neighbours share a type, so a swap would compile silently.
                results.add(new LocalStudentEntity(id, ownerAdminUsername, username, fullName, email, studentId, course, semester, schoolYear, schedules, avatarUrl, avatarPosX, avatarPosY, avatarScale, syncUuid, version, sourceNodeId, deletedAt, updatedAt));
            }
            return results;
        } finally {
            // release returns the RoomSQLiteQuery to Room's shared pool, so neither this class nor
            // the caller may touch statement afterwards.
            cursor.close();
            statement.release();
        }
    }
}
