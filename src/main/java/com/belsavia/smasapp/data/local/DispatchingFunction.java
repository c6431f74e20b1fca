/*
 * Wraps one of four store operations as a one-argument function that receives only a coroutine
 * continuation, so it can be handed to a transaction runner. kind chooses the DAO default method,
 * target is the DAO, and argument is its list or id. QuizDaoImpl.replaceAll, for example, builds
 * it with kind 3 and passes it to withTransaction.
 */
package com.belsavia.smasapp.data.local;

import java.util.List;

public final class DispatchingFunction implements kotlin.jvm.functions.Function1 {
    // Selects which store operation a() runs on the target.
    public final int kind;
    public final Object target;
    public final Object argument;

    public DispatchingFunction(final Object target, final Object argument, final int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke(final Object o) {
        final int kind = this.kind;
        final kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) o;
        // Kinds 0, 1 and 2 each name one DAO, and any other value, including 3, falls to the quiz
        // branch. A target of the wrong DAO type for the chosen kind fails the cast with
        // ClassCastException.
        switch (kind) {
            case 0: {
                final LocalChatRecipientDaoImpl dao = (LocalChatRecipientDaoImpl) this.target;
                return LocalChatRecipientDao.DefaultImpls.replaceAll(dao, (List) this.argument, continuation);
            }
            case 1: {
                final ClassDaoImpl dao = (ClassDaoImpl) this.target;
                return LocalClassPostDao.DefaultImpls.deletePostWithMedia(dao, (String) this.argument, continuation);
            }
            case 2: {
                final LocalNotificationDaoImpl dao = (LocalNotificationDaoImpl) this.target;
                return LocalNotificationDao.DefaultImpls.replaceAll(dao, (List) this.argument, continuation);
            }
            default: {
                final QuizDaoImpl dao = (QuizDaoImpl) this.target;
                return LocalQuizDao.DefaultImpls.replaceAll(dao, (List) this.argument, continuation);
            }
        }
    }
}
