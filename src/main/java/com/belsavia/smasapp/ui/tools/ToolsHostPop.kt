/*
 * Callback that calls pop with the stack and onClose each time it is invoked.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.snapshots.SnapshotStateList

class ToolsHostPop(val stack: SnapshotStateList<Any>, val onClose: () -> Unit) : () -> Unit {
    override fun invoke() {
        pop(stack, onClose)
    }
}
