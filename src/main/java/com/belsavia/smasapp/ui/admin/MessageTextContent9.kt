/*
 * Wraps a message string as composable content that shows it as plain text.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal fun messageTextContent(message: String): @Composable () -> Unit = {
    Text(message)
}
