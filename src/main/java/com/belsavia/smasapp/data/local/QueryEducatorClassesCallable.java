package com.belsavia.smasapp.data.local;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Maps every cursor row to a LocalEducatorClassEntity in query order, which for queryForOwner is
 * by class name and then section.
 */
public final class QueryEducatorClassesCallable implements Callable {
    final EducatorClassDao dao;
    final RoomSQLiteQuery statement;

    public QueryEducatorClassesCallable(EducatorClassDao educatorClassDao, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = educatorClassDao;
        this.statement = roomSQLiteQuery;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // The flag false asks for no cancellation-aware cursor wrapping here; cancellation is
        // handled by the runner's signal.
        Cursor cursorQuery = androidx.room.util.DBUtil.query(EducatorClassDao.access$getDb(this.dao), this.statement, false);
        try {
            // Looking up indexes by name throws at once if a column is missing, rather than
            // reading wrong data from shifted positions.
            int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursorQuery, "id");
            int ownerAdminUsernameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursorQuery, "ownerAdminUsername");
            int classIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursorQuery, "classId");
            int classNameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursorQuery, "className");
            int sectionIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursorQuery, "section");
            int subjectIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursorQuery, "subject");
            int subjectCodeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursorQuery, "subjectCode");
            int classCodeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursorQuery, "classCode");
            int statusIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursorQuery, "status");
            int semesterIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursorQuery, "semester");
            int schoolYearIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursorQuery, "schoolYear");
            int educatorUsernameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursorQuery, "educatorUsername");
            int educatorNameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursorQuery, "educatorName");
            int updatedAtIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursorQuery, "updatedAt");
            // getCount sizes the list up front, so it never regrows; zero rows give an empty list,
            // never null.
            ArrayList arrayList = new ArrayList(cursorQuery.getCount());
            while (cursorQuery.moveToNext()) {
                // Constructor arguments follow the column order above; only id is read as a
                // non-null long, and every text column maps SQL NULL to null.
                arrayList.add(new LocalEducatorClassEntity(cursorQuery.getLong(idIndex), cursorQuery.isNull(ownerAdminUsernameIndex) ? null : cursorQuery.getString(ownerAdminUsernameIndex), cursorQuery.isNull(classIdIndex) ? null : cursorQuery.getString(classIdIndex), cursorQuery.isNull(classNameIndex) ? null : cursorQuery.getString(classNameIndex), cursorQuery.isNull(sectionIndex) ? null : cursorQuery.getString(sectionIndex), cursorQuery.isNull(subjectIndex) ? null : cursorQuery.getString(subjectIndex), cursorQuery.isNull(subjectCodeIndex) ? null : cursorQuery.getString(subjectCodeIndex), cursorQuery.isNull(classCodeIndex) ? null : cursorQuery.getString(classCodeIndex), cursorQuery.isNull(statusIndex) ? null : cursorQuery.getString(statusIndex), cursorQuery.isNull(semesterIndex) ? null : cursorQuery.getString(semesterIndex), cursorQuery.isNull(schoolYearIndex) ? null : cursorQuery.getString(schoolYearIndex), cursorQuery.isNull(educatorUsernameIndex) ? null : cursorQuery.getString(educatorUsernameIndex), cursorQuery.isNull(educatorNameIndex) ? null : cursorQuery.getString(educatorNameIndex), cursorQuery.isNull(updatedAtIndex) ? null : cursorQuery.getString(updatedAtIndex)));
            }
            return arrayList;
        } finally {
            // The cursor and the query are released in every path, including when a column lookup
            // throws, so neither is leaked.
            cursorQuery.close();
            this.statement.release();
        }
    }
}
