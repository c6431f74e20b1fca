/*
 * Draws a padded two-line stat block: a bold value in title style above a smaller label in label
 * style, each cut to a single line. The value color comes from the caller or a fixed default,
 * while the label color is always fixed.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

class LabeledValueRow2(
    private val valueColor: Color?,
    private val value: String,
    private val label: String
) {
    @Composable
    operator fun invoke() {
        Column(modifier = Modifier.padding(horizontal = 12.dp, vertical = 10.dp)) {
            // A null valueColor falls back to a fixed color, so callers pass null for the normal
            // look and a color only to highlight the value.
            Text(text = value,
                    color = valueColor ?: Color(0xFF1B2330.toLong()),
                    fontWeight = FontWeight.Bold,
                    maxLines = 1,
                    style = MaterialTheme.typography.titleLarge)
            // The label color does not follow valueColor, so highlighting changes only the value
            // line.
            Text(text = label, color = Color(0xFF4A5566.toLong()),
                    maxLines = 1,
                    style = MaterialTheme.typography.labelMedium)
        }
    }
}
