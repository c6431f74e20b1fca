/*
 * Shows one suggested quiz question as a selectable row: a checkbox beside the question text, plus
 * an answer preview that depends on the question type. The checkbox reads and writes the shared
 * selection state, so every composable observing that state sees the change. Once the selection is
 * marked submitted, the checkbox can no longer be changed.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.belsavia.smasapp.data.model.AdminQuizQuestionItem
import com.belsavia.smasapp.ui.admin.adminThemeInk
import com.belsavia.smasapp.ui.admin.adminThemeMuted

/**
 * The caller supplies isSelected separately from selection, and index is the candidate's position
 * that toggle flips.
 */
@Composable
internal fun CandidateRow(
    isSelected: Boolean,
    selection: MutableState<TosAiSuggestionSelection>,
    index: Int,
    candidate: AdminQuizQuestionItem,
) {
    Row(
        modifier = Modifier.padding(start = 2.dp, top = 2.dp, end = 12.dp, bottom = 10.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // Each toggle stores a new selection value in the shared state instead of changing the old
        // one, which lets Compose detect the change and recompose.
        Checkbox(
            checked = isSelected,
            onCheckedChange = { selection.value = selection.value.toggle(index) },
            enabled = !selection.value.submitted,
        )
        Column(
            modifier = Modifier.weight(1f).padding(top = 12.dp),
            verticalArrangement = Arrangement.spacedBy(6.dp),
        ) {
            // A question with no text still renders, as an empty line.
            Text(
                text = candidate.q ?: "",
                color = adminThemeInk(),
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.bodySmall,
            )
            // Any type other than mcq or tf shows only the question text, with no answers.
            when (candidate.type) {
                "mcq" -> {
                    // ans must be numeric to be used: 2.0 becomes 2 and marks the third option,
                    // while the string "2" gives null and marks no option.
                    val answer = (candidate.ans as? Number)?.toInt()
                    candidate.opts.forEachIndexed { optionIndex, option ->
                        val bullet = if (answer != null && optionIndex == answer) "✓" else "•"
                        Text(
                            text = "$bullet $option",
                            style = MaterialTheme.typography.labelSmall,
                            color = if (answer != null && optionIndex == answer) Color(0xFF2E7D32) else adminThemeMuted(),
                        )
                    }
                }
                "tf" -> {
                    // Only 0 reads as True; any other number, a null or a non-numeric answer reads
                    // as False.
                    val answer = (candidate.ans as? Number)?.toInt()
                    Text(
                        text = "Correct answer: ${if (answer == 0) "True" else "False"}",
                        style = MaterialTheme.typography.labelSmall,
                        color = Color(0xFF2E7D32),
                    )
                }
            }
        }
    }
}
