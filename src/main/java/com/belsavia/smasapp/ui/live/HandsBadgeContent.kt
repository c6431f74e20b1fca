/*
 * Shows the fixed text "Hands"; the box scope it receives is not used.
 */
package com.belsavia.smasapp.ui.live

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

object HandsBadgeContent {
    @Composable
    operator fun invoke(badgedBoxScope: BoxScope) {
        Text("Hands")
    }
}
