/*
 * Builds the content of a class's assessment card: a header with a total-count chip, three stats
 * derived from the quiz list, and buttons for creating or refreshing assessments. The function
 * itself is not composable. It returns a ColumnScope lambda, so the counts are recomputed each
 * time that lambda composes with the list it captured. New Assessment only sets
 * showAssessmentTypeDialog to true, while Refresh hands control straight to onRefreshQuizzes.
 */
package com.belsavia.smasapp.ui.admin

import com.belsavia.smasapp.ui.admin.AdminColors
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.dto.AdminQuizListItem
import app.dto.StudentClassSummary

/**
 * visibleCount and hiddenCount split the list by is_visible, so together they always equal
 * classQuizzes.size. itemCount sums question_count, so quizzes with 5, 0 and 12 questions give 17.
 * An empty list gives zero for every stat.
 */
@OptIn(ExperimentalLayoutApi::class)
fun ClassAssessmentsCard(
    classQuizzes: List<AdminQuizListItem>,
    classInfo: StudentClassSummary,
    onRefreshQuizzes: () -> Unit,
    showAssessmentTypeDialog: MutableState<Boolean>,
): @Composable ColumnScope.() -> Unit = {
    val modifier = Modifier
        .fillMaxWidth(1f)
        .padding(14.dp)
    val visibleCount = classQuizzes.count { it.is_visible }
    val hiddenCount = classQuizzes.count { !it.is_visible }
    val itemCount = classQuizzes.sumOf { it.question_count }
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(1f),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) lets the title block take whatever width the chip leaves, so long
            // subtitles wrap instead of pushing the chip aside.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(2.dp),
            ) {
                Text(
                    text = "Class Assessments",
                    color = AdminColors.titleTextColor(),
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.titleMedium,
                )
                // A blank or whitespace-only section falls back to the generic sentence; section
                // "B" gives "Only assessments assigned to B in this class are shown."
                Text(
                    text = classInfo.section.takeIf { it.isNotBlank() }?.let { "Only assessments assigned to $it in this class are shown." } ?: "Only assessments assigned to this class are shown.",
                    color = AdminColors.subtitleTextColor(),
                    style = MaterialTheme.typography.bodySmall,
                )
            }
            // The label reads, for example, "4 total"; the second argument is false only for an
            // empty list.
            AdminColors.CountChip("${classQuizzes.size} total", classQuizzes.isNotEmpty())
        }
        // The stats wrap onto another line when space is narrow, and weight(1f) shares each line's
        // width equally among the stats on it.
        FlowRow(
            modifier = Modifier.fillMaxWidth(1f),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            // Visible and Hidden use fixed ARGB colors, while Items uses the shared accent color.
            AdminColors.SummaryStat(Modifier.weight(1f), "Visible", visibleCount.toString(), "Posted.", Color(0xFF73D6AA))
            AdminColors.SummaryStat(Modifier.weight(1f), "Hidden", hiddenCount.toString(), "Drafts.", Color(0xFFFFC965))
            AdminColors.SummaryStat(Modifier.weight(1f), "Items", itemCount.toString(), "Questions.", AdminColors.accentColor())
        }
        Row(
            modifier = Modifier.fillMaxWidth(1f),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Remembered so the click handler keeps its identity across recompositions
            val openAssessmentTypeDialog = remember { { showAssessmentTypeDialog.value = true } }
            // weight(1f) gives this button the width left over after Refresh takes its natural
            // size.
            Button(
                onClick = openAssessmentTypeDialog,
                modifier = Modifier.weight(1f),
                shape = RoundedCornerShape(12.dp),
                contentPadding = PaddingValues(vertical = 12.dp),
            ) {
                Text("New Assessment")
            }
            // onRefreshQuizzes is passed through unchanged, so this card does not track whether a
            // refresh is running.
            OutlinedButton(
                onClick = onRefreshQuizzes,
                shape = RoundedCornerShape(12.dp),
                contentPadding = PaddingValues(horizontal = 14.dp, vertical = 12.dp),
            ) {
                Text("Refresh")
            }
        }
    }
}
