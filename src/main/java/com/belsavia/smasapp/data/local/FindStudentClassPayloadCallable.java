/*
 * Runs a prepared read query against the student class payload DAO's database and turns the first
 * result row, if any, into a LocalStudentClassPayloadEntity, or returns null when there are no
 * rows. getOne in the DAO builds and binds the query and passes it here. From then on this
 * callable owns it and releases it, together with the cursor, on every exit path.
 */
package com.belsavia.smasapp.data.local;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import java.util.concurrent.Callable;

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
        String updatedAt;
        // The false argument tells DBUtil not to copy the cursor, and null means no cancellation
        // signal is passed at this level.
        Cursor cursor = androidx.room.util.DBUtil.query(LocalStudentClassPayloadDao_Impl.getDb(this.dao), statement, false, null);
        try {
            // Column indexes are looked up by name once; a missing column throws, and the catch
            // then closes the cursor, releases the query and rethrows.
            int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int ownerStudentUsernameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "ownerStudentUsername");
            int classIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "classId");
            int payloadTypeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "payloadType");
            int itemIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "itemId");
            int payloadJsonIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "payloadJson");
            int updatedAtIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
            // Only the first row is read and any further rows are ignored; nullable text columns
            // become null rather than empty text, while id is read directly as a long.
            if (cursor.moveToFirst()) {
                long id = cursor.getLong(idIndex);
                String ownerStudentUsername = cursor.isNull(ownerStudentUsernameIndex) ? null : cursor.getString(ownerStudentUsernameIndex);
                String classId = cursor.isNull(classIdIndex) ? null : cursor.getString(classIdIndex);
                String payloadType = cursor.isNull(payloadTypeIndex) ? null : cursor.getString(payloadTypeIndex);
                String itemId = cursor.isNull(itemIdIndex) ? null : cursor.getString(itemIdIndex);
                String payloadJson = cursor.isNull(payloadJsonIndex) ? null : cursor.getString(payloadJsonIndex);
                if (!cursor.isNull(updatedAtIndex)) {
                    updatedAt = cursor.getString(updatedAtIndex);
                } else {
                    updatedAt = null;
                }
                LocalStudentClassPayloadEntity classPayloadEntity =
                        new LocalStudentClassPayloadEntity(id, ownerStudentUsername, classId, payloadType, itemId, payloadJson, updatedAt);
                cursor.close();
                this.statement.release();
                return classPayloadEntity;
            }
            // When there is no row, the same cleanup runs and null is returned, so callers must
            // handle an absent payload.
            cursor.close();
            statement.release();
            return null;

        } catch (Throwable th) {
            cursor.close();
            this.statement.release();
            throw th;
        }
    }
}
