package com.belsavia.smasapp.ui.common

import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close

// Icon for the "Remove video" action, tinted with the theme's error color.
val VideoRemoveDialogContent: @Composable () -> Unit = {
    Icon(Icons.Default.Close, "Remove video", tint = MaterialTheme.colorScheme.error)
}
