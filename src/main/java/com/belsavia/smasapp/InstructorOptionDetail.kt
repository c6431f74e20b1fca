/*
 * Shows an instructor option as a padded column. The first line is a semibold name that falls back
 * to the admin username when the display name is blank. A smaller detail line follows only when
 * detail has visible text.
 */
package com.belsavia.smasapp

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

@Composable
fun InstructorOptionDetail(
    option: InstructorContextOption,
    dashboardVisuals: AppPalette,
    detail: String
) {
    Column(
        modifier = Modifier.padding(horizontal = 12.dp, vertical = 10.dp)
    ) {
        Text(
            text = option.displayName.ifBlank { option.adminUsername },
            color = dashboardVisuals.primaryText,
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.titleSmall
        )
        // A blank or whitespace-only detail skips both the spacer and the text, so the column
        // holds only the name.
        if (detail.isNotBlank()) {
            Spacer(modifier = Modifier.height(2.dp))
            Text(
                text = detail,
                color = dashboardVisuals.secondaryText,
                style = MaterialTheme.typography.bodySmall
            )
        }
    }
}
