/*
 * Shows the given text in semi-bold weight as a single Text composable.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight

@Composable
internal fun OutlinedButtonLabel(text: String) {
    Text(text, fontWeight = FontWeight.SemiBold)
}
