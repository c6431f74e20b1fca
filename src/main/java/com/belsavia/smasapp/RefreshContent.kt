/*
 * Composable singleton that draws the default refresh icon, with "Refresh" as its content
 * description.
 */
package com.belsavia.smasapp

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

object RefreshContent {
    @Composable
    operator fun invoke() {
        Icon(Icons.Default.Refresh, "Refresh")
    }
}
