/*
 * Draws one question in a TOS question list: a summary of up to two lines with its number, topic
 * and type, followed by Edit and Remove buttons. Edit writes the row's index into the shared
 * editing index. Remove passes the shared question list, the index and the check state to
 * removeAt. Both buttons are disabled while the busy flag is set.
 */
package com.belsavia.smasapp.ui.admin.tos

import com.belsavia.smasapp.ui.admin.AdminColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.unit.dp
import androidx.compose.ui.Alignment

/**
 * A single question row: concise summary + Edit / Remove.
 */
@Composable internal fun QuestionRow(
    index: Int,
    summary: ExamSource,
    isBusy: MutableState<Boolean>,
    topicNames: Map<Int, String>,
    editingIndex: MutableState<Int?>, questions: MutableState<List<AssessmentQuestionRequest?>>, check: MutableState<Boolean?>,
) {
    Row(
        modifier = Modifier.padding(start = 12.dp, top = 6.dp, end = 4.dp, bottom = 6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A weight of 1 gives the text column all the width that the two buttons leave.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(2.dp),
        ) {
            // The index is zero-based, so index 0 shows as "#1", and long text is cut after two
            // lines.
            Text(
                text = "#${index + 1} ${summary.questionText}",
                color = AdminColors.textPrimary(),
                maxLines = 2,
                style = MaterialTheme.typography.bodySmall,
            )
            // Falls back to "No topic" both when the question has no topic id and when the id is
            // not in topicNames.
            val topic = summary.topicId?.let { topicNames[it] } ?: "No topic"
            // For a topic named Algebra this reads "Algebra · " followed by the label that
            // HashCombiner.typeLabel gives for the question type.
            Text(
                text = listOf(topic, HashCombiner.typeLabel(summary.questionType)).joinToString(" · "),
                color = AdminColors.textSecondary(),
                style = MaterialTheme.typography.labelSmall,
            )
        }
        // The click lambda is remembered per index, so it is rebuilt only when this row's position
        // changes.
        Button(
            onClick = remember(index) { { editingIndex.value = index } },
            enabled = !isBusy.value,
        ) { Text("Edit") }
        // Remove stays disabled when only one question is left, so the list cannot be emptied from
        // this row.
        Button(
            onClick = remember(index) { { removeAt(questions, index, check) } },
            enabled = !isBusy.value && questions.value.size > 1,
        ) { Text("Remove") }
    }
}
