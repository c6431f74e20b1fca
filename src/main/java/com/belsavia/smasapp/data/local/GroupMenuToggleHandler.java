package com.belsavia.smasapp.data.local;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Inserts chat recipients in one transaction so a mid-list failure leaves no partial set.
 */
public final class GroupMenuToggleHandler implements Callable<Unit> {
    final /* synthetic */ List $items;
    final /* synthetic */ LocalChatRecipientDaoImpl this$0;

    public GroupMenuToggleHandler(LocalChatRecipientDaoImpl localChatRecipientDaoImpl, List list) {
        this.this$0 = localChatRecipientDaoImpl;
        this.$items = list;
    }

    @Override
    public Unit call() {
        LocalChatRecipientDaoImpl.getDb(this.this$0).beginTransaction();
        try {
            LocalChatRecipientDaoImpl.getChatRecipientInsertAdapter(this.this$0).insert(this.$items);
            LocalChatRecipientDaoImpl.getDb(this.this$0).setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            // Without setTransactionSuccessful having run, endTransaction rolls the inserts back.
            LocalChatRecipientDaoImpl.getDb(this.this$0).endTransaction();
        }
    }
}
