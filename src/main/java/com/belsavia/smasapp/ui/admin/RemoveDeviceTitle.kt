package com.belsavia.smasapp.ui.admin

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

// Draws the icon and title; the tint is the screen's destructive colour.
val RemoveDeviceTitle: @Composable () -> Unit = {
    Icon(Icons.Default.Close, "Remove device", tint = MaterialTheme.colorScheme.error)
}
