/*
 * Renders one row of the exam question list, works out its selection and removal state from shared
 * holders, and passes that state to ExamItemRow.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.dto.TosExamQuestion

@Composable
internal fun LazyItemScope.TosItemsListContent(
    index: Int,
    items: List<TosExamQuestion>,
    selected: MutableState<Set<String?>>,
    isBusy: MutableState<Boolean>,
    removing: MutableState<TosExamQuestion?>,
) {
    // index must lie within items, or the lookup throws.
    val item = items[index]
    val uuid = item.question_uuid
    val isSelected = uuid in selected.value
    val isDisabled = isBusy.value
    // No item can be selected while the list is busy, and an item without a question_uuid can
    // never be selected.
    val canSelect = !isDisabled && uuid != null

    // Keyed on item, so the handler is rebuilt only when this row's item changes.
    val toggleSelection = remember(item) {
        cellClickJob(
            item,
            selected
        )
    }
    // Only items with a reserveId get a remove action; for other items null hides it.
    val onRemovePress: (() -> Unit)? = if (item.reserveId != null) {
        remember(item) {
            cellClickCompose(
                item,
                removing
            )
        }
    } else {
        null
    }
    ExamItemRow(
        item = item,
        isSelected = isSelected,
        canSelect = canSelect,
        onToggleSelection = toggleSelection,
        onRemovePress = onRemovePress
    )
}
