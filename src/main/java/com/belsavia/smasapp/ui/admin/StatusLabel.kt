/*
 * Composable that draws one status legend entry by passing its fixed color, label and partial flag
 * to AdminColors.StatusLegendItem.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

internal class StatusLabel(
    private val color: Color,
    private val label: String,
    private val isPartial: Boolean,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        AdminColors.StatusLegendItem(color, label, isPartial)
    }
}
