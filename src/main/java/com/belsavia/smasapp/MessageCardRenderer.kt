/*
 * Holds the arguments for one chat message row and draws it with ChatMessageRow when invoked
 * inside a composable.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.Composable

/**
 * Recomposes a chat message row with the captured arguments.
 */
internal class MessageCardRenderer(
    private val msg: ChatMessage,
    private val isPrivate: Boolean,
    private val onTogglePin: (Boolean) -> Unit,
    private val onReport: () -> Unit,
    private val isPending: Boolean,
    private val pendingImageUri: String?,
) {
    @Composable
    operator fun invoke() {
        // The values are fixed when the renderer is built, so a changed message or pending state
        // needs a new instance.
        ChatMessageRow(
            message = msg,
            isPrivate = isPrivate,
            onTogglePin = onTogglePin,
            onReport = onReport,
            isPending = isPending,
            pendingImageUri = pendingImageUri
        )
    }
}
