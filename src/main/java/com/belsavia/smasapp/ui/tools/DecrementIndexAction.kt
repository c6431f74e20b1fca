/*
 * Action that moves a shared index one step back from a captured position and never lets it go
 * below zero.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.MutableIntState
import kotlin.jvm.functions.Function0

class DecrementIndexAction(
    private val currentIndex: Int,
    private val index: MutableIntState,
) : Function0<Unit> {
    override fun invoke() {
        // Starts from the captured currentIndex, not from intValue; e.g. 3 becomes 2, and 0 stays
        // 0.
        this.index.intValue = (currentIndex - 1).coerceAtLeast(minimumValue = 0)
    }
}
