/*
 * Draws a small label stacked above its value, both left-aligned in the small label style. The
 * label uses the ink colour at medium weight and the value the muted colour in bold, so colour and
 * weight rather than size tell them apart.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

@Composable
internal fun LabeledValueRow(
    label: String,
    value: String
) {
    // The 118 dp minimum means short pairs still occupy at least that width, while longer text can
    // grow wider.
    Column(
        modifier = Modifier
            .widthIn(min = 118.dp)
            .padding(horizontal = 10.dp, vertical = 8.dp),
        verticalArrangement = Arrangement.spacedBy(2.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            label,
            style = MaterialTheme.typography.labelSmall,
            color = AdminColors.inkColor,
            fontWeight = FontWeight.Medium
        )
        Text(
            value,
            style = MaterialTheme.typography.labelSmall,
            color = AdminColors.mutedColor,
            fontWeight = FontWeight.Bold
        )
    }
}
