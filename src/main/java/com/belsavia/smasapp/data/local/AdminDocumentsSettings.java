/*
 * Supplies the SQL for a reusable Room statement that deletes every row in local_chat_recipients,
 * with no placeholders to bind; the owning LocalChatRecipientDaoImpl is kept in dao.
 */
package com.belsavia.smasapp.data.local;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class AdminDocumentsSettings extends SharedSQLiteStatement {
    final /* synthetic */ LocalChatRecipientDaoImpl dao;

    public AdminDocumentsSettings(LocalChatRecipientDaoImpl localChatRecipientDaoImpl, RoomDatabase roomDatabase) {
        super(roomDatabase);
        this.dao = localChatRecipientDaoImpl;
    }

    @Override
    public String createQuery() {
        return "DELETE FROM local_chat_recipients";
    }
}
