/*
 * Renders a fixed Generate PDF label as row content for a button.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

object GeneratePdfButtonLabel {
    @Composable
    operator fun RowScope.invoke() {
        Text("Generate PDF")
    }
}
