/*
 * Shows an instructor remark as a bold, primary-coloured label above the remark text, padded 16 dp
 * on every side. Colours come from the passed scheme, and only the text styles come from the
 * theme.
 */
package com.belsavia.smasapp.ui.review

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

@Composable
internal fun InstructorRemarkCard(colors: ColorScheme, remarks: String) {
    Column(
        modifier = Modifier.padding(16.dp)
    ) {
        Text("Instructor Remark", style = MaterialTheme.typography.labelLarge, fontWeight = FontWeight.Bold, color = colors.primary)
        // A 6 dp gap separates the label from the body text.
        Spacer(Modifier.height(6.dp))
        // If remarks is an empty string, the label still shows with a blank body beneath it.
        Text(remarks, style = MaterialTheme.typography.bodyMedium, color = colors.onSurface)
    }
}
