package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.withFrameNanos
import com.belsavia.smasapp.ui.admin.tos.TosScrollAction
import com.belsavia.smasapp.ui.admin.tos.tosScrollDecision
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Returns a handler for destination changes that saves and restores the list scroll position.
 * Leaving the list keeps its position; coming back to it restores that position (tosScrollDecision).
 * The memory is ListScrollState, the built holder of the last destination and the list's index and
 * offset.
 */
internal fun TosSectionChangeHandler(
    tosScrollMemory: ListScrollState,
    adminSectionListState: LazyListState,
    tosScrollScope: CoroutineScope,
): (String?) -> Unit = { destination ->
    val plan = tosScrollDecision(tosScrollMemory.lastDestination, destination)
    tosScrollMemory.lastDestination = destination
    if (plan.saveListPosition) {
        // Read before any scroll is launched below, so the position saved is the one the list had
        // when it was left.
        tosScrollMemory.listIndex = adminSectionListState.firstVisibleItemIndex
        tosScrollMemory.listOffset = adminSectionListState.firstVisibleItemScrollOffset
    }
    when (plan.action) {
        TosScrollAction.SCROLL_TO_TOP -> {
            tosScrollScope.launch { adminSectionListState.scrollToItem(0) }
        }
        TosScrollAction.RESTORE_LIST -> {
            tosScrollScope.launch {
                // A TOS view hides the dashboard's bars; they come back at the next frame's
                // recomposition, and the position is applied at that frame's layout: at once, the
                // offset would be clamped to the taller viewport without them.
                withFrameNanos { }
                adminSectionListState.requestScrollToItem(tosScrollMemory.listIndex, tosScrollMemory.listOffset)
            }
        }
        else -> Unit
    }
}
