/*
 * Increments the shared list version, then pushes onClose onto the overlay stack through
 * pushOverlay, always in that order.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.MutableIntState
import kotlin.jvm.functions.Function0

internal class IncrementAndCloseAction(
    private val listVersion: MutableIntState,
    private val stack: MutableList<OverlayEntry>,
    private val onClose: () -> Unit,
) : Function0<Unit> {
    override fun invoke() {
        listVersion.intValue++
        stack.pushOverlay(onClose)
    }
}
