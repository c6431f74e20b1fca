/*
 * Click handler that passes the tool summary stack and the close callback to pop when invoked.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.snapshots.SnapshotStateList
import app.dto.ToolSummary
import kotlin.jvm.functions.Function0

class PopStackAction2(
    private val stack: SnapshotStateList<ToolSummary>,
    private val onClose: () -> Unit
) : Function0<Unit> {
    override fun invoke() {
        pop(stack, onClose)
    }
}
