/*
 * Draws one candidate question as a row with three parts: a selection checkbox, the question text
 * with its answer key, and a Report button. The row reads and writes three shared MutableState
 * holders directly. The checkbox toggles through CandidateSelection.toggle. Report writes this
 * row's index into reportingIndex. reportedIndexes drives both the Reported label and whether
 * Report is enabled. An answer key is drawn only for the types mcq and tf.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.dto.AdminQuizQuestionItem
import com.belsavia.smasapp.ui.admin.AdminColors

@Composable
private fun CandidateOptionReadOnly(
    isSelected: Boolean,
    selection: MutableState<CandidateSelection>,
    index: Int,
    reportingIndex: MutableState<Int?>,
    candidate: AdminQuizQuestionItem,
    reportedIndexes: MutableState<Set<Int>>,
) {
    Row(
        modifier = Modifier.padding(start = 2.dp, top = 2.dp, end = 12.dp, bottom = 10.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // The checkbox is disabled while the selection reports isBusy, so a toggle cannot land in
        // that state.
        Checkbox(
            checked = isSelected,
            onCheckedChange = remember(selection, index) {
                { checked: Boolean -> selection.value = selection.value.toggle(index, checked) }
            },
            enabled = !selection.value.isBusy,
        )
        Column(
            modifier = Modifier.weight(1f).padding(top = 12.dp),
            verticalArrangement = Arrangement.spacedBy(6.dp),
        ) {
            // A null question renders as an empty line.
            Text(
                text = candidate.question ?: "",
                color = AdminColors.titleTextColor(),
                fontWeight = FontWeight.Medium,
                style = MaterialTheme.typography.bodySmall,
            )
            if (index in reportedIndexes.value) {
                Text(
                    text = "Reported",
                    color = MaterialTheme.colorScheme.error,
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.labelSmall,
                )
            }
            if (candidate.type == "mcq") {
                // as? Number accepts any numeric type and yields null otherwise. For example, 2.0
                // becomes 2, so the option at position 2 gets the check-mark prefix and the rest
                // get bullets.
                val correctIndex = (candidate.correctIndex as? Number)?.toInt()
                candidate.options.forEachIndexed { optionIndex, option ->
                    val isCorrect = correctIndex != null && optionIndex == correctIndex
                    Text(
                        text = if (isCorrect) "\u2713 $option" else "\u2022 $option",
                        color = if (isCorrect) Color(0xFF2E7D32) else AdminColors.mutedTextColor(),
                        style = MaterialTheme.typography.labelSmall,
                    )
                }
            } else if (candidate.type == "tf") {
                val correctIndex = (candidate.correctIndex as? Number)?.toInt()
                // A value of 0 shows True, and every other value shows False, including a null
                // from the cast.
                Text(
                    text = "Correct answer: " + if (correctIndex == 0) "True" else "False",
                    color = Color(0xFF2E7D32),
                    style = MaterialTheme.typography.labelSmall,
                )
            }
        }
        TextButton(
            onClick = remember(reportingIndex, index) { { reportingIndex.value = index } },
            enabled = index !in reportedIndexes.value,
        ) {
            Text("Report")
        }
    }
}
