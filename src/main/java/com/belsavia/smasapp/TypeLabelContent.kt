package com.belsavia.smasapp

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * Label content for a type chip. When selected, the text takes a fixed white instead
 * of the palette's text color, so it stays readable on the selected background.
 */
class TypeLabelContent(
    private val selected: Boolean,
    private val visuals: AppPalette,
    private val type: String,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Text(
            type,
            Modifier.padding(horizontal = 12.dp, vertical = 7.dp),
            color = if (selected) Color.White else visuals.textColor,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.labelMedium
        )
    }
}
