/*
 * Composable content for a button that shows a fixed label for opening the live presentation; it
 * does not use the row scope it receives.
 */
package com.belsavia.smasapp.ui.live

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

object OpenSessionButtonContent : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        Text("Open the live presentation")
    }
}
