/*
 * Supplies the content of a close button: a Close icon that accessibility services describe as
 * "Close messages".
 */
package com.belsavia.smasapp

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

private val CloseMessagesContent: @Composable () -> Unit = {
    Icon(Icons.Filled.Close, "Close messages")
}
