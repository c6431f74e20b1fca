/*
 * Renders a student's standing label as bold small text, padded 8 by 3 dp, in the foreground color
 * that the caller picks for the pill. It draws no background or shape of its own.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.belsavia.smasapp.ui.admin.reports.StudentClassFigures

@Composable
internal fun ReportPillLabel(f: StudentClassFigures, pillFg: Color) {
    Text(
        f.standing.label,
        modifier = Modifier.padding(horizontal = 8.dp, vertical = 3.dp),
        style = MaterialTheme.typography.labelSmall,
        color = pillFg,
        fontWeight = FontWeight.Bold,
    )
}
