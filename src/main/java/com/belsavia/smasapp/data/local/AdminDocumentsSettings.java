package com.belsavia.smasapp.data.local;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * Shared statement that empties local_chat_recipients for every owner; it takes no bind arguments.
 */
public final class AdminDocumentsSettings extends SharedSQLiteStatement {
    final /* synthetic */ LocalChatRecipientDaoImpl this$0;

    public AdminDocumentsSettings(LocalChatRecipientDaoImpl localChatRecipientDaoImpl, RoomDatabase roomDatabase) {
        super(roomDatabase);
        this.this$0 = localChatRecipientDaoImpl;
    }

    @Override
    public String createQuery() {
        return "DELETE FROM local_chat_recipients";
    }
}
