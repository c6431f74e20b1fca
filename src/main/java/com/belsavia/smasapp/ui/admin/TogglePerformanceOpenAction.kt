/*
 * Action that flips the shared performance-open flag, so each call reverses its current value.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

internal class TogglePerformanceOpenAction(
    private val performanceOpen: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        performanceOpen.value = !performanceOpen.value
    }
}
