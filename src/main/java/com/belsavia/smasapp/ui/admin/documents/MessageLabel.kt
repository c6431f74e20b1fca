/*
 * Returns a composable lambda that shows the given message as plain text.
 */
package com.belsavia.smasapp.ui.admin.documents

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

fun MessageLabel(message: String): @Composable () -> Unit = {
    Text(message)
}
