/*
 * Fills a lazy list with one card for each to-do item, reading the current list from shared state
 * each time the list content is built. Item keys come from the item key mapper, applied to the
 * item at each index.
 */
package com.belsavia.smasapp

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

internal class StudentTodoLazyListContent(
    private val itemsState: MutableState<List<StudentDashboardTodoItem>>,
    private val visuals: DashboardVisualSpec,
    private val onOpenItem: (StudentDashboardTodoItem) -> Unit
) : (LazyListScope) -> Unit {

    override fun invoke(lazyListScope: LazyListScope) {
        val page = itemsState.value
        val keyItem = StudentTodoItemKeyLambda
        val typeItem: (StudentDashboardTodoItem) -> Any? = { null }
        lazyListScope.items(
            count = page.size,
            key = keyItem.takeIf { it != null }?.let { keyMapper ->
                { index -> keyMapper(page[index]) }
            },
            contentType = { index -> typeItem(page[index]) }
        ) { index ->
            val item = page[index]
            // Keying the remember on both the handler and the item keeps one click lambda across
            // recompositions, and rebuilds it when either of them changes.
            val onClickForItem = remember(onOpenItem, item) {
                { onOpenItem(item) }
            }
            StudentTodoPageItemCard(
                item = item,
                visuals = visuals,
                onClick = onClickForItem
            )
        }
    }
}
