/*
 * Shows the fixed text "Discard" inside a row, without using the row scope it receives.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

object DiscardButtonLabel2 {
    @Composable
    operator fun invoke(scope: RowScope) {
        Text(text = "Discard")
    }
}
