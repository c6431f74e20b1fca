/*
 * Renders a button's label as bold text with 0.4sp letter spacing, inside the RowScope that button
 * content receives.
 */
package com.belsavia.smasapp

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

private class LabelButtonContent(
    private val label: String
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(
        scope: androidx.compose.foundation.layout.RowScope
    ) {
        Text(
            text = label,
            fontWeight = FontWeight.Bold,
            letterSpacing = 0.4.sp
        )
    }
}
