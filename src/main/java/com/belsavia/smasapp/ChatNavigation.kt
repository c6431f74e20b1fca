/*
 * Closes the drawer and shows the chat by writing shared Compose state, not through a callback,
 * and resets the unread count.
 */
package com.belsavia.smasapp

import androidx.compose.material3.DrawerState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ChatNavigation(
    private val coroutineScope: CoroutineScope,
    private val drawerState: DrawerState,
    private val showChatState: MutableState<Boolean>,
    private val unreadChatCountState: MutableState<Int>
) : () -> Unit {

    override fun invoke() {
        coroutineScope.launch {
            drawerState.close()
        }

        // Opening the chat marks all messages as read
        showChatState.value = true
        // The reset happens even if the chat was already open.
        unreadChatCountState.value = 0
    }

}
