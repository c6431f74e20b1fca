/*
 * Click action that calls pop with the shared route stack and the onClose callback.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.snapshots.SnapshotStateList

class ToolsHostPopAction(
    private val stack: SnapshotStateList<Route>,
    private val onClose: () -> Unit
) : () -> Unit {
    override fun invoke() {
        pop(
            stack,
            onClose
        )
    }
}
