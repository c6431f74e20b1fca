/*
 * The label names the opposite of the current state: pinned messages show "Unpin", others show
 * "Pin".
 */
package com.belsavia.smasapp

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
internal fun RowScope.PinToggleLabel(msg: ChatMessage) {
    Text(if (msg.isPinned) "Unpin" else "Pin")
}
