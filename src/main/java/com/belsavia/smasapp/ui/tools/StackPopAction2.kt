/*
 * Click callback that hands the snapshot stack and the close callback to pop.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.snapshots.SnapshotStateList

class StackPopAction2(
    private val stack: SnapshotStateList<() -> Unit>,
    private val onClose: () -> Unit
) : () -> Unit {
    override fun invoke() = pop(stack, onClose)
}
