/*
 * Builds a handler that launches the drawer opening in the given scope. It also shows chat and
 * zeroes the unread count at once, without waiting for the drawer to open.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import androidx.compose.material3.DrawerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun openChatAction(
    coroutineScope: CoroutineScope,
    drawerState: DrawerState,
    showChat: MutableState<Boolean>,
    unreadChatCount: MutableState<Int>,
): () -> Unit = {
    coroutineScope.launch { drawerState.open() }
    showChat.value = true
    unreadChatCount.value = 0
}
