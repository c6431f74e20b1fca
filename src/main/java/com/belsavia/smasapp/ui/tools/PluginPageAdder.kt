/*
 * Callback that pushes a new plugin-template editing page, with no tool id, onto the route stack.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.snapshots.SnapshotStateList

internal class PluginPageAdder(private val stack: SnapshotStateList<Route>) : () -> Unit {
    override fun invoke() {
        stack.add(EditTemplateState(template = "plugin", toolId = null))
    }
}
