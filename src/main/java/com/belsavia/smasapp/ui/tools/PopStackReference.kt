/*
 * No-argument callback that runs pop on the shared snapshot stack and passes onClose along.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.snapshots.SnapshotStateList

internal class PopStackReference(
    private val stack: SnapshotStateList<Any?>,
    private val onClose: () -> Unit
) : () -> Unit {
    override fun invoke(): Unit = run { pop(stack, onClose) }
}
