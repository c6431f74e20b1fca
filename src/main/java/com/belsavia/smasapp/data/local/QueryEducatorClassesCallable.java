/*
 * Maps every row of a query bound by EducatorClassDao.getAllForOwner into a
 * LocalEducatorClassEntity, returning an ArrayList in the query's ORDER BY order. Column positions
 * are found by name once, before the loop. Each text column turns SQL NULL into Java null. The
 * query object is released at the end, so a second call on the same instance would use a query
 * already returned to Room's pool.
 */
package com.belsavia.smasapp.data.local;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class QueryEducatorClassesCallable implements Callable {
    final EducatorClassDao dao;
    final RoomSQLiteQuery statement;

    public QueryEducatorClassesCallable(EducatorClassDao educatorClassDao, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = educatorClassDao;
        this.statement = roomSQLiteQuery;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // false tells Room not to copy the cursor into memory first, so rows are read straight
        // from the database cursor.
        Cursor cursor = androidx.room.util.DBUtil.query(EducatorClassDao.access$getDb(this.dao), this.statement, false);
        try {
            // Lookup by name makes the code independent of column order in the SELECT * result. A
            // missing column throws here, before any row is read.
            int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int ownerAdminUsernameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "ownerAdminUsername");
            int classIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "classId");
            int classNameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "className");
            int sectionIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "section");
            int subjectIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "subject");
            int subjectCodeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "subjectCode");
            int classCodeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "classCode");
            int statusIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "status");
            int semesterIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "semester");
            int schoolYearIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "schoolYear");
            int educatorUsernameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "educatorUsername");
            int educatorNameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "educatorName");
            int updatedAtIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
            // The initial capacity is the row count, so the list never resizes while filling. For
            // example, 12 rows give capacity 12.
            ArrayList results = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // Each text column is checked with isNull first, so a stored NULL becomes Java
                // null rather than going through getString. id is read as a primitive long with no
                // null check. Arguments follow the entity constructor: id, owner, classId,
                // className, section, subject, subjectCode, classCode, status, semester,
                // schoolYear, educatorUsername, educatorName, updatedAt.
                results.add(new LocalEducatorClassEntity(cursor.getLong(idIndex), cursor.isNull(ownerAdminUsernameIndex) ? null : cursor.getString(ownerAdminUsernameIndex), cursor.isNull(classIdIndex) ? null : cursor.getString(classIdIndex), cursor.isNull(classNameIndex) ? null : cursor.getString(classNameIndex), cursor.isNull(sectionIndex) ? null : cursor.getString(sectionIndex), cursor.isNull(subjectIndex) ? null : cursor.getString(subjectIndex), cursor.isNull(subjectCodeIndex) ? null : cursor.getString(subjectCodeIndex), cursor.isNull(classCodeIndex) ? null : cursor.getString(classCodeIndex), cursor.isNull(statusIndex) ? null : cursor.getString(statusIndex), cursor.isNull(semesterIndex) ? null : cursor.getString(semesterIndex), cursor.isNull(schoolYearIndex) ? null : cursor.getString(schoolYearIndex), cursor.isNull(educatorUsernameIndex) ? null : cursor.getString(educatorUsernameIndex), cursor.isNull(educatorNameIndex) ? null : cursor.getString(educatorNameIndex), cursor.isNull(updatedAtIndex) ? null : cursor.getString(updatedAtIndex)));
            }
            return results;
        } finally {
            // Both steps run even if mapping throws, so neither the cursor nor the pooled query is
            // left open.
            cursor.close();
            this.statement.release();
        }
    }
}
