package com.belsavia.smasapp.data.local;

import Y4.C7;
import Y4.F7;

import android.os.CancellationSignal;

import com.belsavia.smasapp.AdminDashboardLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Room DAO for the local_chat_recipients table. The writes run inside transactions, and the read
 * runs as a cancellable query.
 */
public final class LocalChatRecipientDaoImpl implements LocalChatRecipientDao {

    private final androidx.room.q_2 __db;
    private final androidx.room.g_2 __insertionAdapterOfLocalChatRecipientEntity;
    private final androidx.room.x_2 __preparedStmtOfClearAll;

    public LocalChatRecipientDaoImpl(androidx.room.q_2 database) {
        __db = database;
        __insertionAdapterOfLocalChatRecipientEntity = new ChatRecipientInsertAdapter(this, database);
        __preparedStmtOfClearAll = new AdminDocumentsSettings(this, database);
    }

    /**
     * Static accessors let the helper callables in the same package reach the private database,
     * adapter and statement.
     */
    public static androidx.room.q_2 getDb(LocalChatRecipientDaoImpl dao) {
        return dao.__db;
    }

    public static androidx.room.g_2 getChatRecipientInsertAdapter(LocalChatRecipientDaoImpl dao) {
        return dao.__insertionAdapterOfLocalChatRecipientEntity;
    }

    public static androidx.room.x_2 getClearAllStatement(LocalChatRecipientDaoImpl dao) {
        return dao.__preparedStmtOfClearAll;
    }

    @Override
    public Object upsertRecipients(
            final List<LocalChatRecipientEntity> recipients,
            CountContinuation continuation
    ) {
        // Runs the upsert callable in a transaction and suspends through the continuation. If any
        // row fails, the whole batch is rolled back.
        return C7.a(__db, new GroupMenuToggleHandler(this, recipients), continuation);
    }

    @Override
    public Object insertAll(
            final ArrayList list,
            AdminDashboardLoader context
    ) {
        // Unlike the other methods, this one dispatches through F7 with an AdminDashboardLoader
        // context. The element type of the raw list is not checked.
        return F7.a(__db, new DispatchingFunction(this, list, 0), context);
    }

    @Override
    public Object clearAll(final CountContinuation continuation) {
        return C7.a(__db, new RunInTransactionCallable(this), continuation);
    }

    @Override
    public Object getAllRecipients(
            com.belsavia.smasapp.data.local.LocalRepositoryAContinuation continuation
    ) {
        // This query takes no bind arguments. Ordering by latestMessageId DESC puts the most
        // recent conversations first, and ties are broken alphabetically by full name.
        androidx.room.u_2 acquire = androidx.room.u_2.i(
                0,
                "SELECT * FROM local_chat_recipients ORDER BY latestMessageId DESC, fullName ASC"
        );
        // A new signal is created on each call so that this query can be cancelled independently
        // of others.
        CancellationSignal signal = new CancellationSignal();
        return C7.b(
                __db, false, signal, new ConversationListCallable(this, acquire), continuation
        );
    }
}
