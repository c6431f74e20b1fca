/*
 * Renders a bold "Messages" title.
 */
package com.belsavia.smasapp

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight

@Composable
private fun MessagesTitle() {
    Text("Messages", fontWeight = FontWeight.Bold)
}
