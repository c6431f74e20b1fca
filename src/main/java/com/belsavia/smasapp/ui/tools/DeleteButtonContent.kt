package com.belsavia.smasapp.ui.tools

import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.Icons
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

object DeleteButtonContent : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Draws the delete icon with "Delete" as its label.
        Icon(Icons.Filled.Delete, "Delete")
    }
}
