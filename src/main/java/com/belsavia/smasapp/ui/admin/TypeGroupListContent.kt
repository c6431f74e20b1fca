/*
 * Builds a lazy list of class type options grouped by section, with groupOrder setting the order
 * of the sections. Each non-empty group gets a sticky header followed by one item per option from
 * groupedTypes.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyListScope

private class TypeGroupListContent(
    private val groupOrder: List<String>,
    private val groupedTypes: Map<String, List<ClassTypeOption>>,
    private val onTypeSelected: (ClassTypeOption) -> Unit,
):  (LazyListScope) -> Unit {
    @OptIn(ExperimentalFoundationApi::class)
    override fun invoke(board: LazyListScope) {
        groupOrder.forEach { room ->
            val options = groupedTypes[room].orEmpty()
            // Groups that are absent from the map or empty are skipped, so no header is shown
            // without items.
            if (options.isEmpty()) return@forEach
            board.stickyHeader(key = "group-$room") {
                GroupHeaderItemContent(room = room)
            }
            // Item keys are the option names, so a name must not repeat anywhere in the list,
            // because duplicate keys make the lazy list throw.
            board.items(
                count = options.size,
                key = { index -> options[index].name.name },
                contentType = { null },
            ) { index ->
                val option = options[index]
                ClassTypeItem(
                    option = option,
                    options,
                    onTypeSelected = onTypeSelected,
                )
            }
        }
    }

}
