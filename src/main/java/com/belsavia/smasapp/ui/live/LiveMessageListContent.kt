/*
 * Thin wrapper that renders live-session messages through MessageList, passing the list, current
 * username, modifier and long-press callback unchanged.
 */
package com.belsavia.smasapp.ui.live

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.dto.LiveSessionMessage

@Composable
fun LiveMessageListContent(messages: List<LiveSessionMessage>, myUsername: String, modifier: Modifier = Modifier, onLongPress: (LiveSessionMessage) -> Unit) {
    MessageList(messages, myUsername, modifier, onLongPress = onLongPress)
}
