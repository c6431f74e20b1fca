/*
 * Composable wrapper that, when invoked, renders the stored message through PinnedBanner.
 */
package com.belsavia.smasapp.ui.live

import androidx.compose.runtime.Composable
import app.dto.LiveSessionMessage

class MessageContent(
    private val message: LiveSessionMessage
) {
    @Composable
    operator fun invoke() {
        PinnedBanner(message)
    }
}
