/*
 * Draws one quiz result row with the quiz name and the score over total, next to the date taken.
 * The trailing slot shows a spinner while exportingResultId, a state shared with the export code,
 * holds this result's id, and shows the offline icon otherwise.
 */
package com.belsavia.smasapp.ui.admin.reports

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.dto.AdminStudentQuizResultItem
import com.belsavia.smasapp.ui.admin.AdminColors
import icons.OfflineIcon

private class ExportResultRow(private val item: AdminStudentQuizResultItem, private val exportingResultId: MutableState<Int?>) : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        Row(
            modifier = Modifier.padding(14.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(2.dp)) {
                Text(item.quiz_name, color = AdminColors.textColor(), fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleMedium)
                // A missing date prints as a dash, so score 8, total 10 and no date give "8/10 •
                // —".
                ReportInfoText("${item.score}/${item.total} • ${item.date_taken ?: "—"}")
            }
            // Reading the shared state here means that setting or clearing it switches this row
            // between spinner and icon on the next recomposition.
            if (exportingResultId.value == item.result_id) {
                CircularProgressIndicator(modifier = Modifier.size(20.dp), strokeWidth = 2.dp)
            } else {
                Icon(OfflineIcon.painter(), null, modifier = Modifier.size(20.dp), tint = AdminColors.accentColor())
            }
        }
    }
}
