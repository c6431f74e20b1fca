/*
 * Composable that renders the given message string as plain text.
 */
package com.belsavia.smasapp.ui.admin.documents

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
fun MessageTextContent(message: String) {
    Text(message)
}
