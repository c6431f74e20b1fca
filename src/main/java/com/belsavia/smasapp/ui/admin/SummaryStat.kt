/*
 * Stacks a value over its label. Only the value's colour can be set; the label always uses the
 * admin secondary text colour.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight

/** One figure of a summary row: the value in bold over its label. */
@Composable
fun SummaryStat(label: String, value: String, modifier: Modifier = Modifier, color: Color = Color.Unspecified) {
    Column(modifier = modifier) {
        // Color.Unspecified is the default and means no override, so the value then takes the
        // admin primary text colour.
        Text(
            text = value,
            style = MaterialTheme.typography.titleMedium,
            fontWeight = FontWeight.Bold,
            color = if (color == Color.Unspecified) AdminColors.primaryText() else color,
        )
        Text(text = label, style = MaterialTheme.typography.labelSmall, color = AdminColors.secondaryText())
    }
}
