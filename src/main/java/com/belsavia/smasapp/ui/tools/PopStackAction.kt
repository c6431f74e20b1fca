/*
 * Back handler that passes the shared stack and the onClose callback to the package-level pop
 * function.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.snapshots.SnapshotStateList

class PopStackAction(private val stack: SnapshotStateList<Any>, private val onClose: () -> Unit) : () -> Unit {
    override fun invoke() {
        com.belsavia.smasapp.ui.tools.pop(stack, onClose)
    }
}
