/*
 * Renders one row of the exam question list. It looks up the question by index, marks the row as
 * selected when the question's uuid is in the shared selection, and connects a toggle handler.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.foundation.lazy.LazyItemScope
import app.dto.TosExamQuestion
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

internal class TosListItemContent(
    private val items: List<TosExamQuestion>,
    private val selected: MutableState<Set<String>>,
    private val isBusy: MutableState<kotlin.Boolean>
) {
    @Composable
    fun invoke(item: LazyItemScope, index: Int) {
        // index must be within items, or this lookup throws.
        val question = items[index]
        val isSelected = question.question_uuid in selected.value
        // The row is disabled while busy, and also for questions without a uuid, because selection
        // is keyed by uuid.
        val enabled = !isBusy.value && question.question_uuid != null
        // The handler is remembered per question, so recompositions reuse it until the question
        // object changes.
        val onToggle = remember(question) {
            ToggleSelectionHandler(question, selected)
        }
        ExamItemRow(
            item = question,
            selected = isSelected,
            enabled = enabled,
            onToggle = onToggle,
            null
        )
    }
}
