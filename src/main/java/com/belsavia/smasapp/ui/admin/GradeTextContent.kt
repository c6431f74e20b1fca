/*
 * Shows a result row's subject code as a small, centred, semibold label, with a colour chosen by
 * the pass flag the caller supplies.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.dto.AdminGradebookResultRow

private class GradeTextContent(
    private val row: AdminGradebookResultRow,
    private val isPassing: Boolean,
) {
    @Composable
    operator  fun invoke() {
Text(
            row.subject_code ?: "--",
            modifier = Modifier.padding(horizontal = 4.dp, vertical = 4.dp),
            color = Color(if (isPassing) 0xFF1F8F43 else 0xFFD07A00),
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.labelSmall,
        )
}

}
