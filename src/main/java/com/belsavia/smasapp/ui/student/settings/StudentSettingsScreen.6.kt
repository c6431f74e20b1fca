package com.belsavia.smasapp.ui.student.settings

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.belsavia.smasapp.ui.student.theme.LocalStudentTokens

// Read-only label and value row; a blank value is shown as a dash.
@Composable
private fun ReadOnlyRow(label: String, value: String) {
    val tokens = LocalStudentTokens.current
    // The padding sits inside the 44dp minimum height, so short rows all stay the same height.
    Row(
        Modifier
            .fillMaxWidth()
            .heightIn(min = 44.dp)
            .padding(vertical = tokens.spacing.sm),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The weighted label gets only the width left after the value is measured, so a long label
        // wraps while the value keeps its full width.
        Text(
            label,
            Modifier.weight(1f),
            color = tokens.colors.textSecondary,
            style = tokens.type.body
        )
        // Trimming first means a whitespace-only value also falls back to the dash.
        Text(
            value.trim().ifEmpty { "\u2014" },
            color = tokens.colors.textPrimary,
            style = tokens.type.body.copy(fontWeight = FontWeight.SemiBold)
        )
    }
}
