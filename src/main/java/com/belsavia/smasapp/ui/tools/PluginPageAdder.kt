package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.snapshots.SnapshotStateList

/**
 * Pushes a new plugin page with no tool id, which is the state PageTransitionHandler checks.
 */
private class PluginPageAdder(private val stack: SnapshotStateList<ToolPageState>) : () -> Unit {
    override fun invoke() {
        stack.add(PluginPageState(initial = "plugin", toolId = null))
    }
}
