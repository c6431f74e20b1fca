package com.belsavia.smasapp.data.local;

import android.database.Cursor;

import app.encoders.CursorColumnIndexer;
import app.encoders.CursorQueryUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Loads the rows of the bound query as LocalChatRecipientEntity objects. The list is empty when
 * nothing matches.
 */
public final class ConversationListCallable implements Callable {
    final LocalChatRecipientDaoImpl dao;
    final androidx.room.RoomSQLiteQuery statement;

    public ConversationListCallable(LocalChatRecipientDaoImpl dao, androidx.room.RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public final Object call() {
        Cursor cursor = CursorQueryUtil.query(LocalChatRecipientDaoImpl.getDb(dao), statement, false);
        ArrayList list;
        try {
            // Columns are looked up by name, so any column missing from the query result throws
            // before any row is read.
            int idIndex = CursorColumnIndexer.getColumnIndexOrThrow(cursor, "id");
            int usernameIndex = CursorColumnIndexer.getColumnIndexOrThrow(cursor, "username");
            int fullNameIndex = CursorColumnIndexer.getColumnIndexOrThrow(cursor, "fullName");
            int courseIndex = CursorColumnIndexer.getColumnIndexOrThrow(cursor, "course");
            int statusIndex = CursorColumnIndexer.getColumnIndexOrThrow(cursor, "status");
            int currentActivityIndex = CursorColumnIndexer.getColumnIndexOrThrow(cursor, "currentActivity");
            int avatarUrlIndex = CursorColumnIndexer.getColumnIndexOrThrow(cursor, "avatarUrl");
            int latestMessageIdIndex = CursorColumnIndexer.getColumnIndexOrThrow(cursor, "latestMessageId");
            int latestMessageSenderIndex = CursorColumnIndexer.getColumnIndexOrThrow(cursor, "latestMessageSender");
            int studentMessageCountIndex = CursorColumnIndexer.getColumnIndexOrThrow(cursor, "studentMessageCount");
            int updatedAtIndex = CursorColumnIndexer.getColumnIndexOrThrow(cursor, "updatedAt");
            // getCount only sets the starting size of the list.
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                long id = cursor.getLong(idIndex);
                String username = cursor.isNull(usernameIndex) ? null : cursor.getString(usernameIndex);
                String fullName = cursor.isNull(fullNameIndex) ? null : cursor.getString(fullNameIndex);
                String course = cursor.isNull(courseIndex) ? null : cursor.getString(courseIndex);
                String status = cursor.isNull(statusIndex) ? null : cursor.getString(statusIndex);
                String currentActivity = cursor.isNull(currentActivityIndex) ? null : cursor.getString(currentActivityIndex);
                String avatarUrl = cursor.isNull(avatarUrlIndex) ? null : cursor.getString(avatarUrlIndex);
                // A NULL latestMessageId or studentMessageCount comes back as 0, so "no message"
                // and message id 0 cannot be told apart.
                int latestMessageId = cursor.getInt(latestMessageIdIndex);
                String latestMessageSender = cursor.isNull(latestMessageSenderIndex) ? null : cursor.getString(latestMessageSenderIndex);
                int studentMessageCount = cursor.getInt(studentMessageCountIndex);
                String updatedAt = cursor.isNull(updatedAtIndex) ? null : cursor.getString(updatedAtIndex);
                list.add(new LocalChatRecipientEntity(id, username, fullName, course, status, currentActivity, avatarUrl, latestMessageId, latestMessageSender, studentMessageCount, updatedAt));
            }
        } finally {
            // The cursor is closed and the query released on every exit, including when reading a
            // row throws.
            cursor.close();
            statement.release();
        }
        return list;
    }
}
