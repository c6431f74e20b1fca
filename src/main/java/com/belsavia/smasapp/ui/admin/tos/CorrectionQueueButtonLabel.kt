/*
 * Renders the Correction Queue button text in a fixed color inside the button's row. The count is
 * fixed when the label is built, so a new count needs a new label.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

internal class CorrectionQueueButtonLabel(private val correctionCount: Int) {
    @Composable
    operator fun RowScope.invoke() {
        Text(
            "Correction Queue ($correctionCount)",
            color = Color(0xFFB26A00)
        )
    }
}
