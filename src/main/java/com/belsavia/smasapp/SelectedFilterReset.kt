/*
 * Resets the shared selected-filter state to "documents" each time it is invoked.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState

internal class SelectedFilterReset(private val selectedFilter: MutableState<String>) : () -> Unit {
    override fun invoke() {
        selectedFilter.value = "documents"
    }
}
