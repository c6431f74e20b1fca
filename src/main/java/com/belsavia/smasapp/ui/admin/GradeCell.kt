/*
 * Draws one grade column: a colored label, then the grade value or a dash when it is missing, then
 * a progress bar scaled against 100. The label color is also used for the bar.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LocalTypography
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.belsavia.smasapp.ToStringHelper

private class GradeCell(
    private val label: String,
    private val color: Color,
    private val grade: Double?
) {
    @Composable
    operator fun invoke() {
        Column(
            modifier = Modifier.padding(horizontal = 12.dp, vertical = 12.dp),
            verticalArrangement = Arrangement.spacedBy(6.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // maxLines = 1 keeps long labels from wrapping inside the narrow cell.
            Text(
                text = label,
                color = color,
                fontWeight = FontWeight.Bold,
                maxLines = 1,
                style = LocalTypography.current.n
            )
            // A null grade shows an em dash in the muted color. Any other value is passed through
            // formatGrade and drawn in the grade color.
            Text(
                text = grade?.let { formatGrade(it) } ?: "\u2014",
                color = if (grade == null) ToStringHelper.mutedColor() else ToStringHelper.gradeColor(),
                fontWeight = FontWeight.W900,
                style = LocalTypography.current.f
            )
            // The grade is divided by 100 to get a fraction, so 85.0 gives 0.85 and null gives 0.
            // Values outside 0..100 are not clamped here.
            gradeProgressBar(
                progress = ((grade ?: 0.0) / 100.0).toFloat(),
                color = color
            )
        }
    }
}
