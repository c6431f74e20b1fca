package com.belsavia.smasapp.ui.common

import androidx.compose.runtime.MutableState

/** Dismisses the dialog only when no resolve is in flight. */
private class DismissWhenIdleAction(
    private val onDismiss: () -> Unit,
    private val busyId: MutableState<Int?>,
) : () -> Unit {
    /**
     * A non-null busyId means a resolve is running, so dismiss requests are ignored until it
     * clears.
     */
    override fun invoke() {
        if (busyId.value == null) onDismiss()
    }
}
