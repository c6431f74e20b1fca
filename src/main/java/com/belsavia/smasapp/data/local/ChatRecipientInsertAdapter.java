package com.belsavia.smasapp.data.local;

/**
 * Insert-or-replace adapter for local_chat_recipients. It binds 11 values in the column order of
 * c().
 */
public final class ChatRecipientInsertAdapter extends androidx.room.g_2 {
    final LocalChatRecipientDaoImpl dao;

    public ChatRecipientInsertAdapter(LocalChatRecipientDaoImpl dao, androidx.room.q_2 database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public String c() {
        // An id of 0 is turned into NULL, which makes SQLite allocate a new id.
        return "INSERT OR REPLACE INTO `local_chat_recipients` (`id`,`username`,`fullName`,`course`,`status`,`currentActivity`,`avatarUrl`,`latestMessageId`,`latestMessageSender`,`studentMessageCount`,`updatedAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public void e(R2.i_2 statement, Object item) {
        LocalChatRecipientEntity entity = (LocalChatRecipientEntity) item;
        statement.G(1, entity.getId());
        if (entity.getUsername() == null) {
            statement.u(2);
        } else {
            statement.k(2, entity.getUsername());
        }
        if (entity.getFullName() == null) {
            statement.u(3);
        } else {
            statement.k(3, entity.getFullName());
        }
        if (entity.getCourse() == null) {
            statement.u(4);
        } else {
            statement.k(4, entity.getCourse());
        }
        if (entity.getStatus() == null) {
            statement.u(5);
        } else {
            statement.k(5, entity.getStatus());
        }
        if (entity.getCurrentActivity() == null) {
            statement.u(6);
        } else {
            statement.k(6, entity.getCurrentActivity());
        }
        if (entity.getAvatarUrl() == null) {
            statement.u(7);
        } else {
            statement.k(7, entity.getAvatarUrl());
        }
        // latestMessageId and studentMessageCount are primitives, so they are always bound and
        // never NULL.
        statement.G(8, entity.getLatestMessageId());
        if (entity.getLatestMessageSender() == null) {
            statement.u(9);
        } else {
            statement.k(9, entity.getLatestMessageSender());
        }
        statement.G(10, entity.getStudentMessageCount());
        if (entity.getUpdatedAt() == null) {
            statement.u(11);
        } else {
            statement.k(11, entity.getUpdatedAt());
        }
    }
}
