package com.belsavia.smasapp.data.local;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A single function class that serves several DAOs. kind picks the target cast and the store call.
 */
public final class DispatchingFunction implements D6.c_2 {
    // Selects which store operation a() runs on the target.
    public final int kind;
    public final Object target;
    public final Serializable argument;

    public DispatchingFunction(final Object target, final Serializable argument, final int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object a(final Object o) {
        final int kind = this.kind;
        final kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) o;
        switch (kind) {
            case 0: {
                final LocalChatRecipientDaoImpl dao = (LocalChatRecipientDaoImpl) this.target;
                return LocalStoreSuspendKt.storeChatRecipients(dao, (ArrayList) this.argument, continuation);
            }
            case 1: {
                final ClassDaoImpl dao = (ClassDaoImpl) this.target;
                return LocalStoreSuspendKt.refreshItem(dao, (String) this.argument, continuation);
            }
            case 2: {
                final LocalListDaoImpl dao = (LocalListDaoImpl) this.target;
                return LocalStoreSuspendKt.storeItems(dao, (ArrayList) this.argument, continuation);
            }
            default: {
                final QuizDaoImpl dao = (QuizDaoImpl) this.target;
                return LocalStoreSuspendKt.storeQuizzes(dao, (ArrayList) this.argument, continuation);
            }
        }
    }
}
