/*
 * Applies one fixed filter value to the shared selection and closes the filter menu, so each menu
 * entry gets its own instance.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState

class FilterSelectAction(
    private val filter: String,
    private val selectedFilter: MutableState<String?>,
    private val showFilterMenu: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        selectedFilter.value = filter
        showFilterMenu.value = false
    }
}
