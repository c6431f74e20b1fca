/*
 * Runs a prepared query against the student class payload dao's database and maps each row to a
 * LocalStudentClassPayloadEntity. Column positions are resolved by name once before the rows are
 * walked. The cursor and the prepared query are both released when the call ends, so each query
 * object serves a single call.
 */
package com.belsavia.smasapp.data.local;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class StudentPayloadQueryCallable implements Callable<List<LocalStudentClassPayloadEntity>> {
    final LocalStudentClassPayloadDao_Impl dao;
    final RoomSQLiteQuery statement;

    public StudentPayloadQueryCallable(LocalStudentClassPayloadDao_Impl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public List<LocalStudentClassPayloadEntity> call() {
        Cursor cursor = androidx.room.util.DBUtil.query(LocalStudentClassPayloadDao_Impl.getDb(this.dao), this.statement, false);
        try {
            // getColumnIndexOrThrow fails at once if any of these seven columns is absent from the
            // result, so the query must select them all.
            int columnIndexOrThrowId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int columnIndexOrThrowOwnerStudentUsername = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "ownerStudentUsername");
            int columnIndexOrThrowClassId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "classId");
            int columnIndexOrThrowPayloadType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "payloadType");
            int columnIndexOrThrowItemId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "itemId");
            int columnIndexOrThrowPayloadJson = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "payloadJson");
            int columnIndexOrThrowUpdatedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
            // The list is pre-sized to the row count. No matching rows gives an empty list, never
            // null.
            List entities = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // The id is read as a long without a null check, and each text column maps NULL to
                // null. Argument order follows the constructor: id, owner, class, type, item id,
                // payload JSON, updatedAt.
                LocalStudentClassPayloadEntity entity = new LocalStudentClassPayloadEntity(cursor.getLong(columnIndexOrThrowId), 
                cursor.isNull(columnIndexOrThrowOwnerStudentUsername) ? null : cursor.getString(columnIndexOrThrowOwnerStudentUsername), 
                cursor.isNull(columnIndexOrThrowClassId) ? null : cursor.getString(columnIndexOrThrowClassId), 
                cursor.isNull(columnIndexOrThrowPayloadType) ? null : cursor.getString(columnIndexOrThrowPayloadType), 
                cursor.isNull(columnIndexOrThrowItemId) ? null : cursor.getString(columnIndexOrThrowItemId), 
                cursor.isNull(columnIndexOrThrowPayloadJson) ? null : cursor.getString(columnIndexOrThrowPayloadJson), 
                cursor.isNull(columnIndexOrThrowUpdatedAt) ? null : cursor.getString(columnIndexOrThrowUpdatedAt));
                entities.add(entity);
            }
            return entities;
        } finally {
            // The finally block closes and releases even when mapping throws; the query object
            // must not be reused afterward.
            cursor.close();
            this.statement.release();
        }
    }
}
