/*
 * Shows the current result of a student picker. With no student it shows a "Ready to pick!"
 * prompt. Otherwise it shows the student's avatar beside their name and attendance line. The large
 * flag scales up text and avatar, and the dark flag switches to white text.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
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
import app.dto.PickerStudent

@Composable
private fun StudentPickContent(
    student: PickerStudent?,
    large: Boolean,
    dark: Boolean,
    showPhotos: Boolean,
) {
    Row(
        Modifier.padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(14.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        when (student) {
            null -> Text(
                "Ready to pick!",
                color = if (dark) Color.White.copy(alpha = 0.7f) else MaterialTheme.colorScheme.onSurfaceVariant,
                fontSize = if (large) 34.sp else 20.sp,
                fontWeight = FontWeight.SemiBold
            )
            else -> {
                // The avatar size is 96 when large and 56 otherwise; ToolStudentAvatar decides the
                // unit.
                ToolStudentAvatar(student, if (large) 96 else 56, showPhotos, dark)
                Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                    // A blank full name, such as "  ", falls back to the username. Long names wrap
                    // to at most two lines, then end in an ellipsis.
                    Text(
                        student.full_name.ifBlank { student.username },
                        color = if (dark) Color.White else MaterialTheme.colorScheme.onSurface,
                        fontSize = if (large) 44.sp else 24.sp,
                        fontWeight = FontWeight.Bold,
                        lineHeight = if (large) 48.sp else 28.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2
                    )
                    StudentSpotlightLine(student.attendance, dark)
                }
            }
        }
    }
}
