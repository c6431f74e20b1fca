/*
 * Renders a student's status as a small single-line label, green when isActive is true and muted
 * otherwise.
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
import com.belsavia.smasapp.data.model.EducatorClassStudent

private class StudentStatusLabel(
    private val student: EducatorClassStudent,
    private val isActive: Boolean,
) {
    @Composable
    operator fun invoke() {
        Text(
            text = student.status.ifBlank { "Active" }
                .replaceFirstChar { it.uppercase() },
            modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp),
            color = if (isActive) Color(0xFF2E7D32) else adminThemeMuted(),
            style = MaterialTheme.typography.labelSmall,
            fontWeight = FontWeight.SemiBold,
            maxLines = 1,
        )
    }
}
