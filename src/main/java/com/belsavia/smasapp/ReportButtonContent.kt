/*
 * Supplies a report button's row content, which is the word Report drawn in the colour scheme's
 * error colour.
 */
package com.belsavia.smasapp

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal class ReportButtonContent(
    private val colors: ColorScheme
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        Text(
            text = "Report",
            color = colors.error
        )
    }
}
