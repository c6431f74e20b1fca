/*
 * Renders a final grade as bold small text whose color shows pass or fail.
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
import java.util.Locale

@Composable
private fun FinalGradeText(finalGrade: Double?) {
    // Locale.US keeps a dot as the decimal mark, so 82.46 shows as "82.5"; a null grade shows "-".
    val gradeText = if (finalGrade != null) String.format(Locale.US, "%.1f", finalGrade) else "-"
    val color = if (finalGrade == null) {
        MaterialTheme.colorScheme.onSurfaceVariant
    } else if (finalGrade >= 75.0) {
        passingGradeColor()
    } else {
        Color.Red
    }
    Text(
        gradeText,
        modifier = Modifier.padding(horizontal = 6.dp, vertical = 2.dp),
        color = color,
        fontWeight = FontWeight.ExtraBold,
        style = MaterialTheme.typography.bodySmall
    )
}
