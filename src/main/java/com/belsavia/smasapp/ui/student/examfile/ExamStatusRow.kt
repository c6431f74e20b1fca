/*
 * Draws one exam row: the title, a subject and instructor line, and a status line. The status text
 * and its color both come from attempt.status and attempt.sendState.
 */
package com.belsavia.smasapp.ui.student.examfile

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.material3.MaterialTheme

@Composable
private fun ExamRowContent(info: ExamFileInfo, attempt: ExamFileAttempt) {
    Column(modifier = Modifier.padding(14.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Text(info.title, fontSize = 16.sp, fontWeight = FontWeight.Bold)
        // Blank parts are dropped before the join. For example, subject "Math" with a blank
        // instructor gives "Math", and two blank parts give an empty line.
        val sub = listOf(info.subject, info.instructor).filter { it.isNotBlank() }.joinToString(" · ")
        Text(sub, fontSize = 13.sp, color = MaterialTheme.colorScheme.onSurfaceVariant)
        // "taking" is checked first. A submitted attempt whose sendState is not sent, refused or
        // pending, including null, gets the "will be sent when you're online" text. Any other
        // status shows "Not started".
        val status = when {
            attempt.status == "taking" -> "In progress: tap to continue"
            attempt.status == "submitted" -> when (attempt.sendState) {
                "sent" -> "Submitted · sent to SMAS"
                "refused" -> "Submitted · show your result QR to your teacher"
                "pending" -> "Submitted · waiting for your teacher"
                else -> "Submitted · will be sent when you're online"
            }
            else -> "Not started"
        }
        // The sent-and-submitted case must come before the plain submitted case, or every
        // submitted attempt would take the second color.
        val color = when {
            attempt.status == "submitted" && attempt.sendState == "sent" -> Color(0xFF1B7F3B)
            attempt.status == "submitted" -> Color(0xFFB26A00)
            attempt.status == "taking" -> MaterialTheme.colorScheme.primary
            else -> MaterialTheme.colorScheme.onSurfaceVariant
        }
        Text(status, fontSize = 13.sp, color = color, fontWeight = FontWeight.Bold)
    }
}
