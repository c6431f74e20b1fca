/*
 * Runs the chat-recipient DAO's shared clear-all statement, with nothing bound, inside a
 * transaction and returns Unit. The outer finally releases the statement for reuse even if the
 * delete or the commit throws.
 */
package com.belsavia.smasapp.data.local;

import java.util.concurrent.Callable;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class RunInTransactionCallable implements Callable {
    final LocalChatRecipientDaoImpl dao;

    public RunInTransactionCallable(LocalChatRecipientDaoImpl dao) {
        this.dao = dao;
    }

    @Override
    public final Object call() {
        SupportSQLiteStatement statement = LocalChatRecipientDaoImpl.getClearAllStatement(dao).acquire();
        try {
            LocalChatRecipientDaoImpl.getDb(dao).beginTransaction();
            try {
                // executeUpdateDelete returns the affected row count, which is discarded here.
                statement.executeUpdateDelete();
                LocalChatRecipientDaoImpl.getDb(dao).setTransactionSuccessful();
            } finally {
                LocalChatRecipientDaoImpl.getDb(dao).endTransaction();
            }
        } finally {
            LocalChatRecipientDaoImpl.getClearAllStatement(dao).release(statement);
        }
        return kotlin.Unit.INSTANCE;
    }
}
