package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.dto.AdminQuizListItem
import app.dto.StudentClassSummary

/** The count chip of a card's heading ("3 total"), tinted while [active]. */
@Composable
internal fun AdminColors.CountChip(text: String, active: Boolean) {
    Surface(
        shape = RoundedCornerShape(50),
        color = if (active) accentColor().copy(alpha = 0.15f) else Color.Transparent,
    ) {
        Text(text, modifier = Modifier.padding(horizontal = 10.dp, vertical = 4.dp), style = MaterialTheme.typography.labelMedium)
    }
}

/** One figure of a summary card: its value in [color] over its label and a short caption. */
@Composable
internal fun AdminColors.SummaryStat(modifier: Modifier, label: String, value: String, caption: String, color: Color) {
    Column(modifier = modifier) {
        SummaryStat(label, value, color = color)
        Text(caption, style = MaterialTheme.typography.bodySmall, color = subtitleTextColor())
    }
}

/**
 * The class page's "Assessments" tab: the educator's assessments assigned to this class (the
 * list the Assessment section loads, refreshed when the tab opens), the class's counts, and each
 * one's publish, shuffle and results-release switches.
 */
@Composable
internal fun AssessmentsTab(
    currentClass: StudentClassSummary,
    quizzes: List<AdminQuizListItem>,
    isLoadingQuizzes: Boolean,
    onRefreshQuizzes: () -> Unit,
    onCreateQuiz: (() -> Unit)?,
    onToggleQuizVisibility: (String, Boolean) -> Unit,
    onToggleQuizRandom: (String, Boolean) -> Unit,
    onToggleQuizResultsRelease: (String, Boolean) -> Unit,
) {
    LaunchedEffect(currentClass.class_id) { onRefreshQuizzes() }
    val showAssessmentTypeDialog = remember { mutableStateOf(false) }
    // "New Assessment" creates one only while this tab is the one shown and a create callback is given.
    LaunchedEffect(showAssessmentTypeDialog.value) {
        if (showAssessmentTypeDialog.value) {
            showAssessmentTypeDialog.value = false
            AdminClassWorkspaceAssessmentAction("Assessments", onCreateQuiz)()
        }
    }
    val classQuizzes = quizzes.filter { it.class_id == currentClass.class_id }
    Column(Modifier.fillMaxWidth().padding(12.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
        Card(Modifier.fillMaxWidth()) {
            ClassAssessmentsCard(classQuizzes, currentClass, onRefreshQuizzes, showAssessmentTypeDialog)()
        }
        if (classQuizzes.isEmpty()) {
            Text(if (isLoadingQuizzes) "Loading assessments..." else "No assessments for this class yet.")
        }
        classQuizzes.forEach { quiz ->
            key(quiz.quiz_id) {
                val id = quiz.quiz_id.toString()
                Card(Modifier.fillMaxWidth()) {
                    Column(Modifier.padding(12.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                        Text(quiz.title, fontWeight = FontWeight.SemiBold)
                        Text(
                            "${quiz.quiz_type} \u2022 ${quiz.duration} \u2022 ${quiz.question_count} questions \u2022 ${quiz.submission_count} submissions",
                            style = MaterialTheme.typography.bodySmall,
                        )
                        AssessmentSwitch("Published", quiz.is_visible) { onToggleQuizVisibility(id, it) }
                        AssessmentSwitch("Shuffle questions", quiz.is_random) { onToggleQuizRandom(id, it) }
                        AssessmentSwitch("Release results", quiz.results_released) { onToggleQuizResultsRelease(id, it) }
                    }
                }
            }
        }
    }
}

@Composable
private fun AssessmentSwitch(label: String, checked: Boolean, onCheckedChange: (Boolean) -> Unit) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Text(label, modifier = Modifier.weight(1f), style = MaterialTheme.typography.bodyMedium)
        Switch(checked = checked, onCheckedChange = onCheckedChange)
    }
}
