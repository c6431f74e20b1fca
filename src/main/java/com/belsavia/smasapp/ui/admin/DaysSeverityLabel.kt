/*
 * Shows an assessment row's duration as a small bold day count, tinted with a colour chosen by the
 * caller.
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

@Composable
fun DaysSeverityLabel(row: AssessmentRow, severityColor: Color) {
    // The number comes from row.getDuration().getDays() and is followed by " days", so a duration
    // of 3 renders "3 days".
    Text(
        text = "${row.getDuration().getDays()} days",
        color = severityColor,
        style = MaterialTheme.typography.labelSmall,
        fontWeight = FontWeight.Bold,
        modifier = Modifier.padding(horizontal = 10.dp, vertical = 4.dp),
    )
}
