/*
 * Button content for a RowScope slot that shows the fixed label "Reset round".
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

private object ResetRoundButton {
    @Composable
    operator fun invoke(scope: RowScope) { Text("Reset round") }
}
