package com.belsavia.smasapp.ui.common

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** The fixed "Edit" label. */
val EditButtonContent: @Composable () -> Unit = {
    Text("Edit")
}
