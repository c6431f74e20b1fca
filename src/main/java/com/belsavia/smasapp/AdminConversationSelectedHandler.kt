/*
 * Handles selecting an admin conversation by updating shared Compose state. It records the chosen
 * conversation and marks its thread as not yet shown. Only when the thread key differs from the
 * one already held does it clear the loaded messages and load flags and bump the mutation counter.
 * Last, it drops the conversation's unread count.
 */
package com.belsavia.smasapp

import com.belsavia.smasapp.ui.admin.threadKey
import androidx.compose.runtime.MutableState
import java.util.concurrent.atomic.AtomicLong

private class AdminConversationSelectedHandler(
    private val adminThreadMutationVersion: AtomicLong,
    private val adminActiveConversation: MutableState<String?>,
    private val adminThreadShownSinceOpen: MutableState<Boolean>,
    private val adminThreadConversationKey: MutableState<String?>,
    private val adminMessageThread: MutableState<List<app.dto.ThreadMessageItem>>,
    private val adminThreadLoaded: MutableState<Boolean>,
    private val adminThreadLoadFailed: MutableState<Boolean>,
    private val adminUnreadMessageCounts: MutableState<Map<String, Int>>
) : Function1<String?, Unit> {

    override fun invoke(
        conversationForThread: String?
    ) {

        adminActiveConversation.value =
            conversationForThread

        adminThreadShownSinceOpen.value =
            false

        // The check compares threadKey results rather than raw values, so reselecting the current
        // thread keeps its messages. A null selection is passed through threadKey too.
        if (
            threadKey(
                conversationForThread
            ) != adminThreadConversationKey.value
        ) {

            adminMessageThread.value =
                emptyList()

            adminThreadConversationKey.value =
                threadKey(
                    conversationForThread
                )

            adminThreadLoaded.value =
                false

            adminThreadLoadFailed.value =
                false

            // The counter is incremented only inside this branch, so it advances once for each
            // thread switch and not on reselection.
            adminThreadMutationVersion
                .incrementAndGet()
        }

        // A null selection leaves unread counts untouched. Otherwise the map is replaced by a copy
        // without that key, which changes nothing if the key is absent.
        conversationForThread?.let { key ->

            adminUnreadMessageCounts.value =
                adminUnreadMessageCounts
                    .value - key
        }
    }
}
