/*
 * Renders one practice class entry. The header shows a subject icon, the title and the subject
 * name of the matching class. Below it are a line of task types and a start button. The button
 * label comes from the status presentation built from the item's progress status. While isStarting
 * is true, the button is disabled and shows a spinner instead of its label.
 */
package com.belsavia.smasapp.ui.student.practice

import com.belsavia.smasapp.ui.student.theme.LocalThemeColors
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.dto.StudentClassSummary
import app.dto.StudentPracticeClassAvailability

@Composable
fun PracticeClassCard(
    item: StudentPracticeClassAvailability,
    classes: List<StudentClassSummary>,
    isStarting: Boolean,
    onStart: () -> Unit,
) {
    val tokens = LocalStudentTokens.current
    val colors = LocalThemeColors.current
    // Only startState of this presentation is read here, to choose between the two button labels.
    val status = studentPracticeStatusPresentation(item.progressStatus(), colors)
    YourActivityCard(modifier = Modifier.fillMaxWidth()) {
        // Header: subject icon, title and class label
        CardRow {
            // A blank subjectId falls back to QuizletIcon in the accent color, so the header keeps
            // the same 28dp slot either way.
            if (item.subjectId().isNotBlank()) {
                SubjectIcon(iconKey = item.subjectId(), modifier = Modifier.size(28.dp))
            } else {
                QuizletIcon(modifier = Modifier.size(28.dp), color = colors.accent())
            }
            CardSpacer(width = 10.dp)
            Column(modifier = Modifier.weight(1f)) {
                MeasuredText(
                    text = item.displayTitle(),
                    style = tokens.type().h2(),
                    color = colors.text(),
                )
                // The classes list is searched linearly for the first summary whose id equals the
                // item's class_id; with no match, orEmpty leaves the caption empty instead of
                // failing.
                MeasuredText(
                    text = classes.find { it.id() == item.class_id() }?.subjectName().orEmpty(),
                    style = tokens.type().caption(),
                    color = colors.textSecondary(),
                )
            }
        }
        CardSpacer(height = 12.dp)
        // An empty taskTypes list is replaced by four default names before upper-casing, giving
        // "VOCABULARY, MULTIPLE CHOICE, FILL IN THE BLANK, RECALL"; a list of ["Recall", "Quiz"]
        // gives "RECALL, QUIZ".
        MeasuredText(
            text = item.taskTypes().ifEmpty { listOf("Vocabulary", "Multiple Choice", "Fill in the Blank", "Recall") }
                .joinToString(", ") { it.uppercase() },
            style = tokens.type().caption(),
            color = colors.textSecondary(),
        )
        CardSpacer(height = 12.dp)
        Button(
            onClick = onStart,
            enabled = !isStarting,
        ) {
            if (isStarting) {
                CircularProgressIndicator(
                    modifier = Modifier.size(16.dp),
                    color = colors.onAccent(),
                    strokeWidth = 2.dp,
                )
            } else {
                Text(
                    text = if (status.startState() == PracticeStartState.CONTINUE) "Continue" else "Start",
                    style = tokens.type().body().copy(fontWeight = FontWeight.SemiBold),
                )
            }
        }
    }
}
