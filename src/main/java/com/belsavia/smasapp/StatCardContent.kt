/*
 * Lays out a stat card's value above its label in one column, both in the accent colour. Compact
 * mode tightens padding and spacing, centres both lines and shrinks the fonts. Each line stays on
 * one row and ends in an ellipsis when too long.
 */
package com.belsavia.smasapp

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

class StatCardContent(
    private val compact: Boolean,
    private val value: String,
    private val accentColor: Color,
    private val label: String
) {
    @Composable
    operator fun invoke() {
        // Compact uses 4 dp at the sides, 8 dp top and bottom and a 1 dp gap. Otherwise it uses 10
        // dp all round and a 2 dp gap.
        Column(
            modifier = Modifier.padding(horizontal = if (compact) 4.dp else 10.dp, vertical = if (compact) 8.dp else 10.dp),
            verticalArrangement = Arrangement.spacedBy(if (compact) 1.dp else 2.dp),
            horizontalAlignment = if (compact) Alignment.CenterHorizontally else Alignment.Start
        ) {
            Text(
                text = value,
                color = accentColor,
                fontWeight = FontWeight.Bold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = if (compact) {
                    // Compact keeps the titleMedium style but pins the size to 15 sp.
                    MaterialTheme.typography.titleMedium.copy(fontSize = 15.sp)
                } else {
                    MaterialTheme.typography.titleMedium
                }
            )
            // The label uses the same accent at 82% opacity in labelSmall, cut to 9 sp when
            // compact.
            Text(
                text = label,
                color = accentColor.copy(alpha = 0.82f),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = if (compact) {
                    MaterialTheme.typography.labelSmall.copy(fontSize = 9.sp)
                } else {
                    MaterialTheme.typography.labelSmall
                }
            )
        }
    }
}
