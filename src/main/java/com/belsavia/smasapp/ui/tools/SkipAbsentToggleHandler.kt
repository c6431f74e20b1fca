/*
 * Copies each toggle value into the shared skipAbsent state, keeping the two in step.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.MutableState

private class SkipAbsentToggleHandler(private val skipAbsent: MutableState<Boolean>) : Function1<Boolean, Unit> {
    override fun invoke(enabled: Boolean) {
        skipAbsent.value = enabled
    }
}
