package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.snapshots.SnapshotStateList

/** Bumps the list version and drops the page we're on; when that page has no tool id, pushes a page for the target. */
private class PageTransitionHandler(
    private val stack: SnapshotStateList<ToolPageState>,
    private val page: ToolPageState,
    private val listVersion: MutableIntState,
) : (Int) -> Unit {
    /**
     * The version bump comes before the pop, so observers of listVersion see the change in the
     * same snapshot as the stack edit.
     */
    override fun invoke(target: Int) {
        listVersion.intValue += 1
        // Always removes the top entry, and assumes it is this page. An empty stack throws here.
        stack.removeAt(stack.lastIndex)
        // The page must be a PluginPageState, or this cast throws.
        if ((page as PluginPageState).toolId == null) stack.add(ErrorPageState(target))
    }
}
