/*
 * Shows the pin toggle label: "Unpin" when the message is already pinned, and "Pin" otherwise.
 */
package com.belsavia.smasapp

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

private class ChatItemPinLabel(
    private val msg: ChatMsg
) {
    @Composable
    fun RowScope.Content() {
        Text(if (msg.isPinned) "Unpin" else "Pin")
    }
}
