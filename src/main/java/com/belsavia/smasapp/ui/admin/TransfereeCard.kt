package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.dto.GradebookTransferGrade
import app.dto.GradebookTransferInfo

/** Transferee status and previous-school grades of a student, with edit actions. */
@Suppress("FunctionName")
@Composable
private fun TransfereeCard(
    transfer: GradebookTransferInfo?,
    grades: GradebookTransferGrade?,
    seasonKey: String,
    onEditTransferee: () -> Unit,
    onEditTransferGrades: () -> Unit
) {
    // Stacks the transferee status, the previous-school grades and two edit buttons in one padded
    // column, and shows both buttons whether or not any data exists.
    Column(
        modifier = Modifier.fillMaxWidth().padding(10.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        // A null transfer means the student is not a transferee, so only a muted note is shown.
        if (transfer == null) Text(
            "Not marked as a transferee.",
            color = AdminColors.mutedTextColor(),
            style = MaterialTheme.typography.bodySmall
        ) else {
            // Blank or whitespace-only values count as missing, so they drop out of the subtitle
            // instead of leaving empty phrases.
            val fromSchool = transfer.from_school.takeIf { it.isNotBlank() }
            val fromLabel = fromSchool?.let { "from $it" }
            val startDate = transfer.start_date.takeIf { it.isNotBlank() }
            // listOfNotNull skips the missing parts before joining with spaces, so school North
            // High with a blank start date gives Transferee from North High.
            val subtitle = listOfNotNull(
                "Transferee",
                fromLabel,
                startDate?.let { "· started $it" }
            ).joinToString(" ")
            Text(
                subtitle,
                color = AdminColors.emphasisTextColor(),
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.bodySmall
            )
            // This note appears under every transferee subtitle, whether or not a start date is
            // set.
            Text(
                "Columns dated before the start date don't count (EX).",
                color = AdminColors.mutedTextColor(),
                style = MaterialTheme.typography.labelSmall
            )
        }
        if (grades != null) {
            // Mode period shows a single period grade, and every other mode shows the written,
            // performance and exam components.
            val summary = if (grades.mode == "period") {
                "${seasonKey.localizedLabel()} from previous school: ${formatNumber(grades.period_grade)}"
            } else {
                "${seasonKey.localizedLabel()} from previous school: Written ${formatNumber(grades.written_ps)}, Perf. ${formatNumber(grades.performance_ps)}, Exam ${formatNumber(grades.exam_ps)}"
            }
            Row(
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The lock icon and the note below it both appear only for locked grades.
                if (grades.isLocked) Icon(
                    Icons.Default.Lock,
                    contentDescription = "Locked",
                    modifier = Modifier.size(14.dp),
                    tint = Color(0xFF6741D9)
                )
                Text(
                    summary,
                    color = Color(0xFF6741D9),
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.bodySmall
                )
            }
            if (grades.isLocked) Text(
                "Locked: the student can already see this grade.",
                color = AdminColors.mutedTextColor(),
                style = MaterialTheme.typography.labelSmall
            )
        }
        // With the column's 4dp spacing on both sides, this 2dp spacer makes a 10dp gap above the
        // buttons.
        Spacer(Modifier.size(2.dp))
        // TransfereeButton returns row content, which is invoked with the button's own RowScope as
        // receiver, and GradesButton below works the same way.
        OutlinedButton(
            onClick = onEditTransferee,
            modifier = Modifier.fillMaxWidth()
        ) { TransfereeButton(transfer)(this) }
        // The fill color matches the grade summary text, which ties this button to that line.
        Button(
            onClick = onEditTransferGrades,
            modifier = Modifier.fillMaxWidth(),
            colors = ButtonDefaults.buttonColors(containerColor = Color(0xFF6741D9), contentColor = Color.White)
        ) { GradesButton(grades, seasonKey)(this) }
    }
}
