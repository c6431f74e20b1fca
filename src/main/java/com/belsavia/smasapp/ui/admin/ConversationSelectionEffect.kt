/*
 * Suspending effect body that turns the selected recipient, class group and broadcast flag into a
 * conversation scope. It reports the conversation as closed, or as opened with its thread then
 * loaded.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

private class ConversationSelectionEffect(
    private val onConversationClosed: () -> Unit,
    private val onConversationOpened: (String) -> Unit,
    private val onLoadMessageThread: (String) -> Unit,
    private val selectedRecipient: MutableState<String?>,
    private val isBroadcastMode: MutableState<Boolean>,
    private val selectedClassGroupId: MutableState<String?>,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The coroutine scope argument is unused. The three state values are read once per invocation,
     * so a run reflects the selection at that moment.
     */
    override suspend fun invoke(_p1: CoroutineScope) {
        when (
            val scope = conversationScope(
                selectedRecipient.value,
                selectedClassGroupId.value,
                isBroadcastMode.value,
            )
        ) {
            // An idle scope only fires the close callback. Scopes other than IdleEvent and
            // ChatMessage trigger nothing.
            IdleEvent -> {
                onConversationClosed()
            }

            is ChatMessage -> {
                // The opened callback runs before the thread load, and both get the same thread
                // key.
                val recipient = scope.threadKey
                onConversationOpened(recipient)
                onLoadMessageThread(recipient)
            }

            else -> Unit
        }
    }
}
