/*
 * Shows the help screen as a single static "Help" text label.
 */
package com.belsavia.smasapp

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
fun HelpScreenComposable() {
    Text("Help")
}
