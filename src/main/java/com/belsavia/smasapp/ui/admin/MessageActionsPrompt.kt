/*
 * Shows a fixed prompt asking what to do with a message.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
fun MessageActionsPrompt() {
    Text("Choose what to do with this message.")
}
