package com.belsavia.smasapp.data.local;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Maps every row of a student payload query to an entity.
 */
public final class StudentPayloadQueryCallable implements Callable<List<LocalStudentClassPayloadEntity>> {
    final LocalStudentClassPayloadDao_Impl dao;
    final RoomSQLiteQuery statement;

    public StudentPayloadQueryCallable(LocalStudentClassPayloadDao_Impl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public List<LocalStudentClassPayloadEntity> call() {
        // Runs the query directly on the DAO's database without cancellation support.
        Cursor Cursor = androidx.room.util.DBUtil.query(LocalStudentClassPayloadDao_Impl.getDb(this.dao), this.statement, false);
        try {
            // Missing columns throw at once, so the projection must include all seven names.
            int columnIndexOrThrowId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(Cursor, "id");
            int columnIndexOrThrowOwnerStudentUsername = androidx.room.util.CursorUtil.getColumnIndexOrThrow(Cursor, "ownerStudentUsername");
            int columnIndexOrThrowClassId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(Cursor, "classId");
            int columnIndexOrThrowPayloadType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(Cursor, "payloadType");
            int columnIndexOrThrowItemId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(Cursor, "itemId");
            int columnIndexOrThrowPayloadJson = androidx.room.util.CursorUtil.getColumnIndexOrThrow(Cursor, "payloadJson");
            int columnIndexOrThrowUpdatedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(Cursor, "updatedAt");
            // Sized to the cursor count, so the list starts with room for every row.
            List entities = new ArrayList(Cursor.getCount());
            while (Cursor.moveToNext()) {
                // payloadJson is returned as raw text; nothing here parses it, and SQL NULL
                // becomes Java null.
                LocalStudentClassPayloadEntity entity = new LocalStudentClassPayloadEntity(Cursor.getLong(columnIndexOrThrowId), 
                Cursor.isNull(columnIndexOrThrowOwnerStudentUsername) ? null : Cursor.getString(columnIndexOrThrowOwnerStudentUsername), 
                Cursor.isNull(columnIndexOrThrowClassId) ? null : Cursor.getString(columnIndexOrThrowClassId), 
                Cursor.isNull(columnIndexOrThrowPayloadType) ? null : Cursor.getString(columnIndexOrThrowPayloadType), 
                Cursor.isNull(columnIndexOrThrowItemId) ? null : Cursor.getString(columnIndexOrThrowItemId), 
                Cursor.isNull(columnIndexOrThrowPayloadJson) ? null : Cursor.getString(columnIndexOrThrowPayloadJson), 
                Cursor.isNull(columnIndexOrThrowUpdatedAt) ? null : Cursor.getString(columnIndexOrThrowUpdatedAt));
                entities.add(entity);
            }
            return entities;
        } finally {
            // Cursor and statement are freed even if building an entity throws.
            Cursor.close();
            this.statement.release();
        }
    }
}
