/*
 * Lists open educator content reports in a dialog and opens a follow-up action dialog for one
 * report at a time. The actioning state links the two dialogs. A Review button stores the chosen
 * report, which makes ReportActionDialog appear. That dialog's callback passes the item to
 * onResolved and then clears the state, which closes it. Closing the list dialog only calls
 * onDismiss.
 */
package com.belsavia.smasapp.ui.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.dto.EducatorContentReportItem

@Composable
private fun ReportsReviewDialogContent(reports: List<EducatorContentReportItem>, onResolved: (EducatorContentReportItem) -> Unit, onDismiss: () -> Unit) {
    // Holds the report under review, and null means no action dialog is shown. It survives
    // recomposition through remember, but not configuration changes.
    var actioning: EducatorContentReportItem? by remember { mutableStateOf(null) }

    AlertDialog(onDismissRequest = onDismiss, title = { ReportsTitleContent() }, text = {
        if (reports.isEmpty()) Text("No open reports.") else LazyColumn(modifier = Modifier.heightIn(max = 520.dp), verticalArrangement = Arrangement.spacedBy(8.dp), contentPadding = PaddingValues(bottom = 12.dp)) {
            // Items are keyed by report id, so ids must be unique within the list, because
            // LazyColumn rejects duplicate keys.
            items(reports, key = { it.id }) { report ->
                Card(modifier = Modifier.fillMaxWidth()) {
                    Column(modifier = Modifier.fillMaxWidth().padding(12.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.SpaceBetween) {
                            Text(text = reportTitle(report), style = MaterialTheme.typography.titleSmall, fontWeight = FontWeight.SemiBold, maxLines = 2, overflow = TextOverflow.Ellipsis, modifier = Modifier.weight(1f))
                            TextButton(onClick = { actioning = report }) { Text("Review") }
                        }
                        // The createdAt string is shown unformatted at 65% alpha, with the preview
                        // text below it at 82%.
                        Text(report.createdAt, color = LocalContentColor.current.copy(alpha = 0.65f), style = MaterialTheme.typography.labelSmall)
                        Text(reportPreview(report), color = LocalContentColor.current.copy(alpha = 0.82f), style = MaterialTheme.typography.bodyMedium, maxLines = 3, overflow = TextOverflow.Ellipsis)
                    }
                }
            }
        }
    }, confirmButton = { TextButton(onClick = onDismiss, content = { CloseTextButtonContent() }) })

    // The action dialog is composed after the AlertDialog, and only while a report is selected.
    // onResolved runs before the selection is cleared.
    actioning?.let { report -> ReportActionDialog(report) { onResolved(report); actioning = null } }
}
