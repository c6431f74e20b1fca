/*
 * When invoked, calls pop with the shared image page stack and the close callback.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.snapshots.SnapshotStateList

private class ToolsHostPopAction2(private val stack: SnapshotStateList<ImagePageState>, private val onClose: () -> Unit) : Function0<Unit> {
    override fun invoke() {
        pop(stack, onClose)
    }
}
