/*
 * Composable that draws only the default settings icon, labelled "Settings" for accessibility.
 */
package com.belsavia.smasapp

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

@Composable
fun SettingsScreen2() {
    Icon(Icons.Default.Settings, contentDescription = "Settings")
}
