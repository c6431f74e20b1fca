/*
 * Draws the fixed hint text used as the tools search placeholder.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal object SearchPlaceholder {
    @Composable
    operator fun invoke() {
        Text("Search tools, subjects…")
    }
}
