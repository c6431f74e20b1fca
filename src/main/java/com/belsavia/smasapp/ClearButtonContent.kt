/*
 * Button row content that shows the label "Clear" in the palette's accent colour.
 */
package com.belsavia.smasapp

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

class ClearButtonContent(private val visuals: AppPalette) {
    @Composable
    operator fun RowScope.invoke() {
        Text("Clear", color = visuals.accentColor)
    }
}
