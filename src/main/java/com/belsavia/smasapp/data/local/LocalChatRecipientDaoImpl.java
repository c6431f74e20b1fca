/*
 * Implements the Room DAO for the cached chat recipients table. The constructor builds one
 * insertion adapter and one shared clear-all statement per database. The static accessors expose
 * those objects and the database to helper callables such as GroupMenuToggleHandler and
 * RunInTransactionCallable, which do the actual work. Writes pass true to CoroutinesRoom.execute
 * so they run in a transaction, while getAll reads without one.
 */
package com.belsavia.smasapp.data.local;

import kotlin.coroutines.Continuation;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabaseKt;

import android.os.CancellationSignal;


import java.util.ArrayList;
import java.util.List;

public final class LocalChatRecipientDaoImpl implements LocalChatRecipientDao {

    private final androidx.room.RoomDatabase __db;
    private final androidx.room.EntityInsertionAdapter __insertionAdapterOfLocalChatRecipientEntity;
    private final androidx.room.SharedSQLiteStatement __preparedStmtOfClearAll;

    public LocalChatRecipientDaoImpl(androidx.room.RoomDatabase database) {
        __db = database;
        __insertionAdapterOfLocalChatRecipientEntity = new ChatRecipientInsertAdapter(this, database);
        __preparedStmtOfClearAll = new AdminDocumentsSettings(this, database);
    }

    public static androidx.room.RoomDatabase getDb(LocalChatRecipientDaoImpl dao) {
        return dao.__db;
    }

    public static androidx.room.EntityInsertionAdapter getChatRecipientInsertAdapter(LocalChatRecipientDaoImpl dao) {
        return dao.__insertionAdapterOfLocalChatRecipientEntity;
    }

    public static androidx.room.SharedSQLiteStatement getClearAllStatement(LocalChatRecipientDaoImpl dao) {
        return dao.__preparedStmtOfClearAll;
    }

    @Override
    public Object upsert(final List recipients, Continuation continuation) {
        return androidx.room.CoroutinesRoom.execute(__db, true, new GroupMenuToggleHandler(this, recipients), continuation);
    }

    @Override
    public Object replaceAll(final List list, Continuation continuation) {
        // replaceAll runs its work through withTransaction, so everything DispatchingFunction does
        // is committed together or not at all.
        return androidx.room.RoomDatabaseKt.withTransaction(__db, new DispatchingFunction(this, list, 0), continuation);
    }

    @Override
    public Object clearAll(final Continuation continuation) {
        return androidx.room.CoroutinesRoom.execute(__db, true, new RunInTransactionCallable(this), continuation);
    }

    @Override
    public Object getAll(Continuation continuation) {
        // The newest latestMessageId comes first, and ties fall back to fullName in ascending
        // order. Example: id 9 Ben, id 9 Ana and id 4 Cy come back as Ana, Ben, Cy.
        androidx.room.RoomSQLiteQuery statement = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM local_chat_recipients ORDER BY latestMessageId DESC, fullName ASC", 0);
        // The signal lets Room cancel the running query when the calling coroutine is cancelled.
        CancellationSignal signal = new CancellationSignal();
        return androidx.room.CoroutinesRoom.execute(
                __db, false, signal, new ConversationListCallable(this, statement), continuation
        );
    }
}
