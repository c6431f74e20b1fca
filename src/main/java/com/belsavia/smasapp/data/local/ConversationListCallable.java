/*
 * Runs a prepared Room query against the chat-recipient DAO's database and turns each result row
 * into a LocalChatRecipientEntity, returning them as a list in cursor order. The query is built
 * and bound by its creator and handed in. call() then owns it: it reads the query once and
 * releases it together with the cursor.
 */
package com.belsavia.smasapp.data.local;

import android.database.Cursor;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class ConversationListCallable implements Callable {
    final LocalChatRecipientDaoImpl dao;
    /**
     * The query is already bound when it arrives; call() releases it, so one instance serves a
     * single read.
     */
    final androidx.room.RoomSQLiteQuery statement;

    public ConversationListCallable(LocalChatRecipientDaoImpl dao, androidx.room.RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public final Object call() {
        // false tells Room not to copy the cursor into memory, so rows are read straight from the
        // live cursor, which is why it must be closed in finally.
        Cursor cursor = androidx.room.util.DBUtil.query(LocalChatRecipientDaoImpl.getDb(dao), statement, false);
        ArrayList list;
        try {
            // Column positions are looked up by name once, before the loop; a missing column makes
            // getColumnIndexOrThrow throw, so the query must select all eleven columns used below.
            int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int usernameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "username");
            int fullNameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "fullName");
            int courseIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "course");
            int statusIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "status");
            int currentActivityIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "currentActivity");
            int avatarUrlIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "avatarUrl");
            int latestMessageIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "latestMessageId");
            int latestMessageSenderIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "latestMessageSender");
            int studentMessageCountIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "studentMessageCount");
            int updatedAtIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
            // Presized to the row count; an empty result gives an empty list, never null.
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                long id = cursor.getLong(idIndex);
                String username = cursor.isNull(usernameIndex) ? null : cursor.getString(usernameIndex);
                String fullName = cursor.isNull(fullNameIndex) ? null : cursor.getString(fullNameIndex);
                String course = cursor.isNull(courseIndex) ? null : cursor.getString(courseIndex);
                String status = cursor.isNull(statusIndex) ? null : cursor.getString(statusIndex);
                String currentActivity = cursor.isNull(currentActivityIndex) ? null : cursor.getString(currentActivityIndex);
                String avatarUrl = cursor.isNull(avatarUrlIndex) ? null : cursor.getString(avatarUrlIndex);
                // latestMessageId and studentMessageCount are read without a null check, unlike
                // the text columns, which map SQL NULL to Java null.
                int latestMessageId = cursor.getInt(latestMessageIdIndex);
                String latestMessageSender = cursor.isNull(latestMessageSenderIndex) ? null : cursor.getString(latestMessageSenderIndex);
                int studentMessageCount = cursor.getInt(studentMessageCountIndex);
                String updatedAt = cursor.isNull(updatedAtIndex) ? null : cursor.getString(updatedAtIndex);
                list.add(new LocalChatRecipientEntity(id, username, fullName, course, status, currentActivity, avatarUrl, latestMessageId, latestMessageSender, studentMessageCount, updatedAt));
            }
        } finally {
            // Closing the cursor and releasing the query happen even when mapping throws, which
            // returns the query object to Room's pool.
            cursor.close();
            statement.release();
        }
        return list;
    }
}
