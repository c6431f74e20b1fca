/*
 * Draws the bold "OTHER STUDENTS" label for a lazy list. Its colour comes from the ColorScheme
 * given at construction, and its text style is the current MaterialTheme labelMedium.
 */
package com.belsavia.smasapp

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

internal class OtherStudentsHeaderContent(
    private val colors: ColorScheme,
) {
    @Composable
    operator fun invoke(
        item: LazyItemScope,
    ) {
        val typography =
            MaterialTheme.typography
        Text(
            text = "OTHER STUDENTS",
            modifier =
                Modifier.padding(
                    start = 18.dp,
                    top = 16.dp,
                    end = 18.dp,
                    bottom = 8.dp,
                ),
            color = colors.onSurfaceVariant,
            fontWeight = FontWeight.Bold,
            style = typography.labelMedium,
        )
    }
}
