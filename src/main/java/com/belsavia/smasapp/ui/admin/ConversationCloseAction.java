/*
 * Each call to a forwards to c on the callback given at construction; a null callback fails only
 * when a runs.
 */
package com.belsavia.smasapp.ui.admin;

public final class ConversationCloseAction implements R.D_2 {
    final D6.a_2 $onConversationClosed;

    public ConversationCloseAction(D6.a_2 onConversationClosed) {
        this.$onConversationClosed = onConversationClosed;
    }

    @Override
    public final void a() {
        this.$onConversationClosed.c();
    }
}
