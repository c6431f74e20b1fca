/*
 * Jumps the list to the index and offset saved in the scroll memory, which restores its earlier
 * position.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.lazy.LazyListState

suspend fun ScrollMemoryRestoreEffect(adminSectionListState: LazyListState, tosScrollMemory: ListScrollState) {
    adminSectionListState.scrollToItem(index = tosScrollMemory.lastListIndex, scrollOffset = tosScrollMemory.lastListOffset)
}
