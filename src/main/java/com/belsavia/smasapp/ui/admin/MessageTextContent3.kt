package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * Shows the message as plain text, every other parameter at its default.
 */
internal fun MessageTextContent3(
    message: String
): @Composable () -> Unit = {
    Text(message)
}
