/*
 * Callback that passes the captured stack and onClose to pop each time it is invoked, adding no
 * logic of its own.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.snapshots.SnapshotStateList

private class StackPopAction : Function0<Unit> {

    private val stack: SnapshotStateList<String>
    private val onClose: () -> Unit


    constructor(
        stack: SnapshotStateList<String>,
        onClose: () -> Unit,
    ) {

        this.stack = stack
        this.onClose = onClose
    }

    override fun invoke() {
        pop(stack, onClose)
    }

}
