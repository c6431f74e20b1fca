package com.belsavia.smasapp

import N.Icon
import androidx.compose.runtime.Composable

/**
 * Icon-only content; the description string is what accessibility services read aloud.
 */
private val CloseMessagesContent: @Composable () -> Unit = {
    Icon(W4.J4_2.a(), "Close messages")
}
