/*
 * Jumps a list without animation to the item index and pixel offset held in a TosScrollMemory.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.lazy.LazyListState

suspend fun restoreTosScroll(listState: LazyListState, memory: TosScrollMemory) {
    val index = memory.listIndex
    val offset = memory.listOffset
    listState.scrollToItem(index, offset)
}
