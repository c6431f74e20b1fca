package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.lazy.LazyListState
import com.belsavia.smasapp.ui.admin.tos.TOS_LIST_DESTINATION
import com.belsavia.smasapp.ui.admin.tos.TosScrollAction
import com.belsavia.smasapp.ui.admin.tos.TosScrollPlan
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Returns a handler for destination changes that saves and restores the list scroll position.
 */
internal fun TosSectionChangeHandler(
    tosScrollMemory: TosScrollMemory,
    adminSectionListState: LazyListState,
    tosScrollScope: CoroutineScope,
): (String?) -> Unit = { destination ->
    val previous = tosScrollMemory.lastDestination
    // Leaving the list keeps its position; coming back to it restores that position
    val plan = if (previous != null && destination != null && previous != destination) {
        when {
            // Leaving the list saves its position before scrolling to the top for the new screen.
            previous == TOS_LIST_DESTINATION -> TosScrollPlan(true, TosScrollAction.SCROLL_TO_TOP)
            // Returning to the list restores the saved position instead of scrolling to the top.
            destination == TOS_LIST_DESTINATION -> TosScrollPlan(false, TosScrollAction.RESTORE_LIST)
            else -> TosScrollPlan(false, TosScrollAction.SCROLL_TO_TOP)
        }
    } else {
        TosScrollPlan(false, TosScrollAction.NONE)
    }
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
                adminSectionListState.scrollToItem(tosScrollMemory.listIndex, tosScrollMemory.listOffset)
            }
        }
        else -> Unit
    }
}
