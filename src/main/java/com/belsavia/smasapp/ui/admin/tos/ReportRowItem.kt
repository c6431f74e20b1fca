/*
 * Draws one clickable card for the item at index in items. The border uses the primary color when
 * that index is in the current selection, and the outline-variant color otherwise. A click runs
 * the action built by ToggleSelectionAction. The row body goes to CandidateAnswerRow, together
 * with the shared selection, reportingIndex and reportedIndexes state.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.belsavia.smasapp.ui.admin.adminCardColor
import app.dto.AdminQuizQuestionItem

@Composable
internal fun ReportRowItem(
    items: List<AdminQuizQuestionItem>, selection: MutableState<TosAiSuggestionSelection>,
    reportingIndex: MutableState<Int?>, reportedIndexes: MutableState<Set<Int>>, index: Int
) {
    // index must lie within items, or this lookup throws.
    val item = items[index]
    val checked = index in selection.value.selected
    val cardColor = adminCardColor()
    val borderColor = if (checked) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.outlineVariant
    Surface(
        onClick = remember(index, selection) { ToggleSelectionAction(index, selection) },
        modifier = Modifier.fillMaxWidth(),
        enabled = !selection.value.submitted,
        shape = RoundedCornerShape(10.dp),
        color = cardColor,
        border = BorderStroke(1.dp, borderColor)
    ) {
        CandidateAnswerRow(checked, selection, index, reportingIndex, item, reportedIndexes)
    }
}
