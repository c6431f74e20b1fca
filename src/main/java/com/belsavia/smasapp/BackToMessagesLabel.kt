package com.belsavia.smasapp

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import icons.BackIconProvider

@Composable
private fun BackToMessagesLabel() {
    // The text is the content description read by accessibility services.
    Icon(BackIconProvider.a(), "Back to messages")
}
