/*
 * Writes LocalChatRecipientEntity objects into local_chat_recipients through Room's insertion
 * adapter. createQuery supplies the INSERT OR REPLACE text, and bind fills its eleven placeholders
 * from one entity per row. A row that collides with an existing key is replaced rather than
 * rejected.
 */
package com.belsavia.smasapp.data.local;

public final class ChatRecipientInsertAdapter extends androidx.room.EntityInsertionAdapter {
    final LocalChatRecipientDaoImpl dao;

    public ChatRecipientInsertAdapter(LocalChatRecipientDaoImpl dao, androidx.room.RoomDatabase database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public String createQuery() {
        return "INSERT OR REPLACE INTO `local_chat_recipients` (`id`,`username`,`fullName`,`course`,`status`,`currentActivity`,`avatarUrl`,`latestMessageId`,`latestMessageSender`,`studentMessageCount`,`updatedAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object item) {
        LocalChatRecipientEntity entity = (LocalChatRecipientEntity) item;
        // Placeholder indexes are 1-based and follow the column order in createQuery, so adding a
        // column means shifting every later index.
        statement.bindLong(1, entity.getId());
        if (entity.getUsername() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, entity.getUsername());
        }
        if (entity.getFullName() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, entity.getFullName());
        }
        if (entity.getCourse() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, entity.getCourse());
        }
        if (entity.getStatus() == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, entity.getStatus());
        }
        if (entity.getCurrentActivity() == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, entity.getCurrentActivity());
        }
        if (entity.getAvatarUrl() == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, entity.getAvatarUrl());
        }
        // latestMessageId and studentMessageCount are numeric and have no null branch, so they are
        // always written as the entity's values.
        statement.bindLong(8, entity.getLatestMessageId());
        if (entity.getLatestMessageSender() == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, entity.getLatestMessageSender());
        }
        statement.bindLong(10, entity.getStudentMessageCount());
        if (entity.getUpdatedAt() == null) {
            statement.bindNull(11);
        } else {
            statement.bindString(11, entity.getUpdatedAt());
        }
    }
}
