package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer

/** Composable slot showing the "Discard Changes?" text. */
val DiscardChangesText: @Composable () -> Unit = {
    // Dialog text slot.
    Text(text = "Discard Changes?")
}
