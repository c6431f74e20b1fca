/*
 * Shows the fixed text "Call on"; the row scope it receives is not used.
 */
package com.belsavia.smasapp.ui.live

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

object CallOnLabel {
    @Composable
    operator fun invoke(rowScope: RowScope) {
        Text("Call on")
    }
}
