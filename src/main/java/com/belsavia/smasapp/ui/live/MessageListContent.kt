/*
 * Wraps MessageList in a composable lambda so a message list and its long-press handler can be
 * passed as content.
 */
package com.belsavia.smasapp.ui.live

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.dto.LiveSessionMessage

fun MessageListContent(
    messages: List<LiveSessionMessage>,
    myUsername: String,
    modifier: Modifier,
    onLongPress: (LiveSessionMessage) -> Unit,
): @Composable () -> Unit = {
    MessageList(messages, myUsername, modifier, onLongPress)
}
