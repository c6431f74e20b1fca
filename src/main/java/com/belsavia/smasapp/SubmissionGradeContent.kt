package com.belsavia.smasapp

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.dto.StudentClassTaskItem
import app.dto.StudentTaskSubmissionItem
import com.belsavia.smasapp.ui.student.theme.StudentV1Theme

// Card body for a graded task: score with status label, then the instructor's feedback if any.
internal fun submissionGradeContent(
    submission: StudentTaskSubmissionItem,
    task: StudentClassTaskItem,
    visuals: TaskVisuals,
    gradedLabel: String,
): @Composable () -> Unit {
    // The lambda only captures its arguments; nothing is read or composed until the caller invokes
    // it inside a composition.
    val content: @Composable () -> Unit = {
        Column(
            modifier = Modifier.padding(12.dp),
            verticalArrangement = Arrangement.spacedBy(9.dp),
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                val typography = MaterialTheme.typography
                // A blank formatted range falls back to a fixed label, so the row never shows an
                // empty score.
                val score =
                    formatScoreRange(
                        current = submission.score,
                        maxPoints = task.max_points,
                    ).ifBlank { "Score posted" }
                Text(
                    text = score,
                    color = visuals.textColor,
                    fontWeight = FontWeight.Bold,
                    style = typography.bodyMedium,
                    maxLines = 1,
                    modifier = Modifier.weight(1f),
                )
                Text(
                    text = gradedLabel,
                    color = StudentV1Theme.studentV1Colors.textColor(),
                    fontWeight = FontWeight.Normal,
                    style = typography.titleSmall,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }
            // Blank or whitespace-only feedback skips the whole section, heading included.
            submission.feedback
                .takeIf { it.isNotBlank() }
                ?.let { feedback ->
                    Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                        // Typography is read again in this scope because the earlier value belongs
                        // to the row above.
                        val typography = MaterialTheme.typography
                        Text(
                            text = "Instructor Feedback",
                            color = visuals.textColor,
                            fontWeight = FontWeight.Bold,
                            style = typography.titleSmall,
                        )
                        Text(
                            text = feedback,
                            color = visuals.textColor,
                            lineHeight = 18.sp,
                            style = typography.labelLarge,
                        )
                    }
                }
        }
    }
    return content
}
