/*
 * Renders the settings screen as a single "Settings" text.
 */
package com.belsavia.smasapp

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
fun SettingsScreen() {
    Text("Settings")
}
