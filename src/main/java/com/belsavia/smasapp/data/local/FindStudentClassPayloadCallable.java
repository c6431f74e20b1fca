package com.belsavia.smasapp.data.local;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import java.util.concurrent.Callable;

/**
 * Reads at most one LocalStudentClassPayloadEntity from the query; returns null when no row
 * matches.
 */
public final class FindStudentClassPayloadCallable implements Callable<LocalStudentClassPayloadEntity> {
    // Keeps the callable tied to the outer DAO instance.
    public FindStudentClassPayloadCallable(
            LocalStudentClassPayloadDao_Impl localStudentClassPayloadDao,
            RoomSQLiteQuery roomSQLiteQuery
    ) {
        this.dao = localStudentClassPayloadDao;
        this.statement = roomSQLiteQuery;
    }

    // The DAO whose database the query runs against.
    final LocalStudentClassPayloadDao_Impl dao;
    final RoomSQLiteQuery statement;

    @Override
    public final LocalStudentClassPayloadEntity call() {
        String str;
        // The cursor is opened without a cancellation signal, and the query and cursor are
        // released on every exit path.
        Cursor query = androidx.room.util.DBUtil.query(LocalStudentClassPayloadDao_Impl.getDb(this.dao), statement, false, null);
        try {
            // Column indexes are looked up by name, so a missing column throws before any row is
            // read instead of reading a wrong field.
            int columnIndexOrThrow = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "id");
            int columnIndexOrThrow2 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "ownerStudentUsername");
            int columnIndexOrThrow3 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "classId");
            int columnIndexOrThrow4 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "payloadType");
            int columnIndexOrThrow5 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "itemId");
            int columnIndexOrThrow6 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "payloadJson");
            int columnIndexOrThrow7 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "updatedAt");
            // Only the first row is used; any further rows are ignored.
            if (query.moveToFirst()) {
                // id is read as a primitive long, so a NULL id would come back as 0.
                long j = query.getLong(columnIndexOrThrow);
                String string = query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2);
                String string2 = query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3);
                String string3 = query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4);
                String string4 = query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5);
                String string5 = query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6);
                if (!query.isNull(columnIndexOrThrow7)) {
                    str = query.getString(columnIndexOrThrow7);
                } else {
                    str = null;
                }
                LocalStudentClassPayloadEntity classPayloadEntity =
                        new LocalStudentClassPayloadEntity(j, string, string2, string3, string4, string5, str);
                // Cursor and query are released before returning, so the pooled RoomSQLiteQuery
                // can be reused.
                query.close();
                this.statement.release();
                return classPayloadEntity;
            }
            query.close();
            statement.release();
            return null;

        } catch (Throwable th) {
            // On any failure the cursor and query are still released before the exception is
            // rethrown.
            query.close();
            this.statement.release();
            throw th;
        }
    }
}
