/*
 * Inserts a list of chat recipients through LocalChatRecipientDaoImpl's insertion adapter inside
 * one transaction, then returns Unit. If the adapter throws partway, setTransactionSuccessful is
 * skipped and endTransaction rolls back, so none of the list is kept. An empty list commits an
 * empty transaction.
 */
package com.belsavia.smasapp.data.local;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class GroupMenuToggleHandler implements Callable<Unit> {
    final /* synthetic */ List items;
    final /* synthetic */ LocalChatRecipientDaoImpl dao;

    public GroupMenuToggleHandler(LocalChatRecipientDaoImpl localChatRecipientDaoImpl, List list) {
        this.dao = localChatRecipientDaoImpl;
        this.items = list;
    }

    @Override
    public Unit call() {
        LocalChatRecipientDaoImpl.getDb(this.dao).beginTransaction();
        try {
            LocalChatRecipientDaoImpl.getChatRecipientInsertAdapter(this.dao).insert(this.items);
            LocalChatRecipientDaoImpl.getDb(this.dao).setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            LocalChatRecipientDaoImpl.getDb(this.dao).endTransaction();
        }
    }
}
