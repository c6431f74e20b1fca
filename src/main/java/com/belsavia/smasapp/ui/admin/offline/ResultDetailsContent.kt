/*
 * Renders one student's result card as a padded column: name, optional comment, submission time
 * and submitter, violations against the export's limit, and the score the student's screen showed.
 * Lines whose data is blank or unset are left out.
 */
package com.belsavia.smasapp.ui.admin.offline

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import java.text.SimpleDateFormat
import java.util.Date

@Composable
private fun ResultDetailsContent(
    result: QuestionState,
    format: SimpleDateFormat,
    export: OfflineExamExportRecord
) {
    Column(modifier = Modifier.padding(12.dp), verticalArrangement = Arrangement.spacedBy(3.dp)) {
        // Blank names show "(no name)", so the bold heading is never empty.
        Text(result.student_name.ifBlank { "(no name)" }, fontSize = 16.sp, fontWeight = FontWeight.Bold)
        if (result.comment.isNotBlank()) {
            Text(result.comment, fontSize = 13.sp)
        }
        // A submitted_at of zero or below counts as no timestamp and skips the line. Otherwise it
        // is read as epoch milliseconds and formatted with the given pattern.
        if (result.submitted_at > 0L) {
            Text("Submitted " + format.format(Date(result.submitted_at)) + " • " + result.submitter, fontSize = 13.sp)
        }
        // A null maxViolations prints "?" as the limit, so 2 violations shows "Violations 2/?".
        Text("Violations " + result.violations + "/" + (export.maxViolations ?: "?"), fontSize = 13.sp)
        Text("Student's screen showed " + OfflineResultsScreen.formatScore(result.score) + " / " + result.question_count.toString() + ". SMAS re-grades the answers with your answer key.", fontSize = 12.sp)
    }
}
