/*
 * Draws one statistic card: an icon tile on the left and a label above its value on the right, all
 * coloured from LiveVisuals. The label and value are shown exactly as passed, apart from the label
 * being uppercased.
 */
package com.belsavia.smasapp.ui.live

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

class StatCardContent(
    private val visuals: LiveVisuals,
    private val icon: androidx.compose.ui.graphics.painter.Painter,
    private val label: String,
    private val value: String
) {
    @Composable
    operator fun invoke() {
        // The border is applied before the padding, so the rounded 18 dp outline encloses the
        // padded area and the 14/12 dp spacing sits inside the outline; spacedBy puts a 10 dp gap
        // between the icon tile and the text column.
        Row(
            Modifier
                .fillMaxWidth()
                .border(1.dp, visuals.border, RoundedCornerShape(18.dp))
                .padding(horizontal = 14.dp, vertical = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A 34 dp tile with the soft accent fill and 12 dp corners centres an 18 dp icon
            // tinted with the accent colour; the icon is given no content description.
            Box(
                Modifier
                    .size(34.dp)
                    .background(visuals.accentSoft, RoundedCornerShape(12.dp)),
                contentAlignment = Alignment.Center,
                content = { Icon(icon, null, Modifier.size(18.dp), visuals.accent) }
            )
            // weight(1f) gives the text column all width left after the tile and the gap, so long
            // values stay to the right of the icon.
            Column(Modifier.weight(1f), horizontalAlignment = Alignment.Start) {
                // The label is uppercased and slightly letter-spaced in the muted colour, so
                // "present" shows as "PRESENT".
                Text(
                    label.uppercase(),
                    color = visuals.textMuted,
                    letterSpacing = 0.45.sp,
                    style = MaterialTheme.typography.labelSmall
                )
                // The value uses bold bodyMedium in the main text colour, so it stands out more
                // than the label.
                Text(value, fontWeight = FontWeight.Bold, color = visuals.text, style = MaterialTheme.typography.bodyMedium)
            }
        }
    }
}
