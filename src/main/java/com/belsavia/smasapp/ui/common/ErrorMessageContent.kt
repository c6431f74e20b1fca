/*
 * Wraps an error message in a composable lambda that shows it as plain text.
 */
package com.belsavia.smasapp.ui.common

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

fun ErrorMessageContent(message: String): @Composable () -> Unit = {
    Text(text = message)
}
