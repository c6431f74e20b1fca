/*
 * Singleton composable that fills a row slot with a fixed "Cancel" text and ignores the RowScope
 * it receives.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

private data object CancelLabel : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        Text("Cancel")
    }
}
