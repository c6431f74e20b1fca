package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

/** Toggles the extended diagnostics view. */
private class ToggleDiagnosticsAction(
    /** MutableState receiving diagnostics visibility changes. */
    private val showMoreDiagnostics: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showMoreDiagnostics.value = !showMoreDiagnostics.value
    }
}
