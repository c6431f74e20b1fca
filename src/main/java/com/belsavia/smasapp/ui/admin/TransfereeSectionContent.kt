/*
 * Shows one student's transferee settings: a switch and, while it is on, fields for previous
 * school, start date and notes. Every value lives in a MutableState owned by the caller, and each
 * control writes straight back to it. dateValid also comes from the caller. When the switch is off
 * but a transfer record exists, a note warns that earlier columns will count again.
 */
package com.belsavia.smasapp.ui.admin

import com.belsavia.smasapp.ui.admin.AdminColors.mutedTextColor
import com.belsavia.smasapp.ui.admin.AdminColors.bodyTextColor
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.dto.AdminSubjectGradebookStudentRow
import app.dto.GradebookTransferInfo

@Composable
internal fun TransfereeSectionContent(
    student: AdminSubjectGradebookStudentRow,
    dateValid: Boolean,
    transfer: GradebookTransferInfo?,
    isTransferee: MutableState<Boolean>,
    school: MutableState<String>,
    startDate: MutableState<String>,
    notes: MutableState<String>,
) {
    // Children are spaced 10dp apart.
    Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
        androidx.compose.material3.Text(student.full_name, color = bodyTextColor(), fontWeight = FontWeight.SemiBold)
        // Weight 1f lets the label take the remaining width, which pushes the switch to the row's
        // end.
        Row(verticalAlignment = Alignment.CenterVertically) {
            androidx.compose.material3.Text(
                "Transferee",
                Modifier.weight(1f),
                color = bodyTextColor(),
            )
            Switch(
                checked = isTransferee.value,
                onCheckedChange = { isTransferee.value = it },
            )
        }
        // Turning the switch off only hides these fields; school, startDate and notes keep the
        // values already typed.
        if (isTransferee.value) {
            ScoreTextField(
                "Previous school",
                school.value,
                { school.value = it },
                "e.g. Dipolog City National High School",
            )
            // Only this field can show an error state, and the caller's dateValid check decides
            // it.
            ScoreTextField(
                "First day in this class",
                startDate.value,
                { startDate.value = it },
                "e.g. 2026-10-27",
                isError = !dateValid,
                supporting = "Year-month-day. Activities before this date won't count against the student.",
            )
            ScoreTextField(
                "Notes (optional)",
                notes.value,
                { notes.value = it },
                "e.g. Transferred with Form 137",
            )
        } else if (transfer != null) {
            androidx.compose.material3.Text(
                "Columns before the start date will count again (missing scores in finished columns count as zero).",
                color = mutedTextColor(),
                style = MaterialTheme.typography.bodySmall,
            )
        }
    }
}
