package com.belsavia.smasapp.ui.common

import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

// Icon for the "Remove video" action, tinted with the theme's error color.
val VideoRemoveDialogContent: @Composable () -> Unit = {
    Icon(W4.J4_2.a(), "Remove video", tint = MaterialTheme.colorScheme.error)
}
