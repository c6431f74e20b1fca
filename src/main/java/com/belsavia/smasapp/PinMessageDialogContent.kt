/*
 * Dialog body text whose question flips with the message's current pin state, asking to unpin if
 * already pinned.
 */
package com.belsavia.smasapp

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal class PinMessageDialogContent(private val msg: ChatMessage) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Text(text = if (msg.isPinned) "Unpin this message from quick access?" else "Pin this message for quick access?")
    }
}
