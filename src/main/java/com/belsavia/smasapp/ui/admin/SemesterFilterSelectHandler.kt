/*
 * Stores the chosen semester filter value in shared state, replacing the previous selection.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

private class SemesterFilterSelectHandler(
    private val selectedSemesterFilter: MutableState<String>
) : (String) -> Unit {
    override fun invoke(value: String) {
        selectedSemesterFilter.value = value
    }
}
