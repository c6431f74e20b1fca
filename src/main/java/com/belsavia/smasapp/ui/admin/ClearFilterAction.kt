package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

/**
 * Clears the active class filter.
 */
class ClearFilterAction(private val filter: MutableState<String?>) : () -> Unit {
    /** Clears the active filter. */
    override fun invoke() {
        // Null means no filter is active.
        filter.value = null
    }
}
