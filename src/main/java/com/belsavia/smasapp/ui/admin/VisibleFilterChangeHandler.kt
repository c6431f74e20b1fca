/*
 * Writes each newly chosen filter value into the shared selected-filter state, replacing the
 * previous choice.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

private class VisibleFilterChangeHandler(
    private val selectedVisibleFilter: MutableState<String>
) : (String) -> Unit {
    override fun invoke(it: String) {
        selectedVisibleFilter.value = it
    }
}
