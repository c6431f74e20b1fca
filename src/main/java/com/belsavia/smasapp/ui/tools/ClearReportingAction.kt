/*
 * Callback that sets the shared reporting state to false on every call.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.MutableState

private class ClearReportingAction(private val reporting: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        reporting.value = false
    }
}
