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
            int iColumnIndexOrThrow = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursorQuery, "id");
            int iColumnIndexOrThrow2 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursorQuery, "ownerAdminUsername");
            int iColumnIndexOrThrow3 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursorQuery, "classId");
            int iColumnIndexOrThrow4 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursorQuery, "className");
            int iColumnIndexOrThrow5 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursorQuery, "section");
            int iColumnIndexOrThrow6 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursorQuery, "subject");
            int iColumnIndexOrThrow7 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursorQuery, "subjectCode");
            int iColumnIndexOrThrow8 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursorQuery, "classCode");
            int iColumnIndexOrThrow9 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursorQuery, "status");
            int iColumnIndexOrThrow10 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursorQuery, "semester");
            int iColumnIndexOrThrow11 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursorQuery, "schoolYear");
            int iColumnIndexOrThrow12 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursorQuery, "educatorUsername");
            int iColumnIndexOrThrow13 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursorQuery, "educatorName");
            int iColumnIndexOrThrow14 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursorQuery, "updatedAt");
            // getCount sizes the list up front, so it never regrows; zero rows give an empty list,
            // never null.
            ArrayList arrayList = new ArrayList(cursorQuery.getCount());
            while (cursorQuery.moveToNext()) {
                // Constructor arguments follow the column order above; only id is read as a
                // non-null long, and every text column maps SQL NULL to null.
                arrayList.add(new LocalEducatorClassEntity(cursorQuery.getLong(iColumnIndexOrThrow), cursorQuery.isNull(iColumnIndexOrThrow2) ? null : cursorQuery.getString(iColumnIndexOrThrow2), cursorQuery.isNull(iColumnIndexOrThrow3) ? null : cursorQuery.getString(iColumnIndexOrThrow3), cursorQuery.isNull(iColumnIndexOrThrow4) ? null : cursorQuery.getString(iColumnIndexOrThrow4), cursorQuery.isNull(iColumnIndexOrThrow5) ? null : cursorQuery.getString(iColumnIndexOrThrow5), cursorQuery.isNull(iColumnIndexOrThrow6) ? null : cursorQuery.getString(iColumnIndexOrThrow6), cursorQuery.isNull(iColumnIndexOrThrow7) ? null : cursorQuery.getString(iColumnIndexOrThrow7), cursorQuery.isNull(iColumnIndexOrThrow8) ? null : cursorQuery.getString(iColumnIndexOrThrow8), cursorQuery.isNull(iColumnIndexOrThrow9) ? null : cursorQuery.getString(iColumnIndexOrThrow9), cursorQuery.isNull(iColumnIndexOrThrow10) ? null : cursorQuery.getString(iColumnIndexOrThrow10), cursorQuery.isNull(iColumnIndexOrThrow11) ? null : cursorQuery.getString(iColumnIndexOrThrow11), cursorQuery.isNull(iColumnIndexOrThrow12) ? null : cursorQuery.getString(iColumnIndexOrThrow12), cursorQuery.isNull(iColumnIndexOrThrow13) ? null : cursorQuery.getString(iColumnIndexOrThrow13), cursorQuery.isNull(iColumnIndexOrThrow14) ? null : cursorQuery.getString(iColumnIndexOrThrow14)));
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
