/*
 * Builds one gradebook result row as a composable lambda. The row holds a position number, the
 * student name with the assessment label in the given color, two muted detail lines, an optional
 * quoted remark and a trailing actions menu. Whether the menu is open lives in the caller-owned
 * menuOpen: the button sets it true, and dismissal or any item sets it false. Blank or "--" pieces
 * are left out of the detail lines rather than shown.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.dto.AdminGradebookResultRow
import kotlin.jvm.functions.Function2

private fun ReportRowContent(
    index: Int,
    row: AdminGradebookResultRow,
    finalColor: Color,
    menuOpen: MutableState<Boolean>,
    onOpen: () -> Unit,
    onExportPdf: () -> Unit,
    onEditRemark: () -> Unit,
): @Composable () -> Unit = {
    Row(modifier = Modifier.fillMaxWidth().padding(start = 12.dp, top = 10.dp, end = 2.dp, bottom = 10.dp), horizontalArrangement = Arrangement.spacedBy(10.dp), verticalAlignment = Alignment.Top) {
        // index is zero-based, so the first row shows 1. The fixed 20dp width keeps the names
        // lined up from row to row.
        Text(text = "${index + 1}", modifier = Modifier.width(20.dp).padding(top = 2.dp), color = AdminMutedTextColor, style = MaterialTheme.typography.bodySmall, fontWeight = FontWeight.SemiBold)
        Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(2.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(text = row.getFullName(), modifier = Modifier.weight(1f), color = AdminPrimaryTextColor, style = MaterialTheme.typography.bodyLarge, fontWeight = FontWeight.SemiBold, maxLines = 1, overflow = TextOverflow.Ellipsis)
                // Shows the retake label when there is one, otherwise the quiz name, passed
                // through adminMeaningfulAssessmentIdentifier.
                Text(text = adminMeaningfulAssessmentIdentifier(row.getRetakeLabel() ?: row.getQuizName()), color = finalColor, style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.ExtraBold)
            }
            // Joins course, score/total and the raw quiz name with " · ". A blank course is
            // skipped, and so is a quiz name that is blank or "--". For example, course "Math"
            // with a blank quiz name gives "Math · <score>/<total>".
            val text = listOfNotNull<String>(row.getCourse()?.trim()?.takeIf { it.isNotBlank() }, "${formatAdminScore(row.getScore())}/${formatAdminScore(row.getTotal())}", row.getQuizName()?.trim()?.takeIf { it.isNotBlank() && it != "--" }?.let { "raw " + adminMeaningfulAssessmentIdentifier(it) }).joinToString(separator = " · ")
            Text(text = text, color = AdminMutedTextColor, style = MaterialTheme.typography.bodySmall)
            // The denominator is the larger of the attempt number and total attempts, so attempt 3
            // with a total of 2 reads "Attempt 3/3", not "3/2". The date and time spent are added
            // only when they are non-blank and not "--".
            Text(text = listOfNotNull<String>("Attempt ${row.getAttemptNumber()}/${Math.max(row.getAttemptNumber(), row.getTotalAttempts())}", row.getDateTaken()?.takeIf { it.isNotBlank() }?.let { formatAdminDate(it) }?.trim()?.takeIf { it.isNotBlank() && it != "--" }, row.getTimeSpentLabel()?.trim()?.takeIf { it.isNotBlank() && it != "--" }).joinToString(separator = " · "), color = AdminMutedTextColor, style = MaterialTheme.typography.bodySmall)
            // The remark is trimmed, wrapped in curly quotes and capped at two lines. It is left
            // out when it is null or blank.
            row.getRemarks()?.trim()?.takeIf { it.isNotBlank() }?.let {
                Text(text = "“$it”", color = AdminPrimaryTextColor, fontStyle = FontStyle.Italic, style = MaterialTheme.typography.bodySmall, maxLines = 2, overflow = TextOverflow.Ellipsis)
            }
        }
        Box(modifier = Modifier.align(Alignment.Bottom)) {
            // remember keeps the same click lambda across recompositions. It only sets menuOpen,
            // which the DropdownMenu below reads as its expanded flag.
            IconButton(onClick = remember { { menuOpen.value = true } }, modifier = Modifier.size(36.dp)) {
                Icon(imageVector = Icons.Default.MoreVert, contentDescription = "Gradebook actions", modifier = Modifier.size(18.dp))
            }
            DropdownMenu(expanded = menuOpen.value, onDismissRequest = remember { { menuOpen.value = false } }) {
                // Every item closes the menu before running its callback, so the menu is already
                // dismissed when the action starts.
                DropdownMenuItem(text = { Text("Open Gradebook") }, onClick = {
                    menuOpen.value = false
                    onOpen()
                })
                DropdownMenuItem(text = { Text("Export PDF") }, onClick = {
                    menuOpen.value = false
                    onExportPdf()
                })
                // The label depends on whether a non-blank remark exists, but both labels run
                // onEditRemark.
                DropdownMenuItem(text = {
                    Text(
                        if (row.getRemarks()
                                ?.isNotBlank() == true
                        ) "Edit Gradebook Remark" else "Add Gradebook Remark"
                    )
                }, onClick = {
                    menuOpen.value = false
                    onEditRemark()
                })
            }
        }
    }
}
