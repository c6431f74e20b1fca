package com.belsavia.smasapp

import androidx.compose.runtime.Composable

/**
 * Recomposes a themed label showing the captured message.
 */
internal class MessageTextRenderer(
    private val message: String,
) {
    @Composable
    operator fun invoke() {
        // Shows the captured text as is.
        ThemedLabel(text = message)
    }
}
