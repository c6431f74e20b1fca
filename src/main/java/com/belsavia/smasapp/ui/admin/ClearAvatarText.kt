package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer

/** Composable slot showing the "Clear avatar?" text. */
val ClearAvatarText: @Composable () -> Unit = {
    // Dialog text slot.
    Text(text = "Clear avatar?")
}
