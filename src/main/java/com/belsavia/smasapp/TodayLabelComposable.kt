/*
 * Draws a small bold "TODAY" label in the palette's accent color. It uses the theme's labelSmall
 * style, with 8dp horizontal and 2dp vertical padding.
 */
package com.belsavia.smasapp

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.belsavia.smasapp.AppPalette

private class TodayLabelComposable(
    private val visuals: AppPalette,
) {
    @Composable
    operator fun invoke() {
        // The text is a fixed uppercase literal, not built from a date.
        Text(
            text = "TODAY",
            modifier = Modifier.padding(horizontal = 8.dp, vertical = 2.dp),
            color = visuals.accent,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.labelSmall,
        )
    }
}
