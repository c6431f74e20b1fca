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
            int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "id");
            int ownerStudentUsernameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "ownerStudentUsername");
            int classIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "classId");
            int payloadTypeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "payloadType");
            int itemIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "itemId");
            int payloadJsonIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "payloadJson");
            int updatedAtIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "updatedAt");
            // Only the first row is used; any further rows are ignored.
            if (query.moveToFirst()) {
                // id is read as a primitive long, so a NULL id would come back as 0.
                long j = query.getLong(idIndex);
                String string = query.isNull(ownerStudentUsernameIndex) ? null : query.getString(ownerStudentUsernameIndex);
                String string2 = query.isNull(classIdIndex) ? null : query.getString(classIdIndex);
                String string3 = query.isNull(payloadTypeIndex) ? null : query.getString(payloadTypeIndex);
                String string4 = query.isNull(itemIdIndex) ? null : query.getString(itemIdIndex);
                String string5 = query.isNull(payloadJsonIndex) ? null : query.getString(payloadJsonIndex);
                if (!query.isNull(updatedAtIndex)) {
                    str = query.getString(updatedAtIndex);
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
