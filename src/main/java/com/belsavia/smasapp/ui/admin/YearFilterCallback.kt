/*
 * Year-filter handler that writes the chosen year string into the shared filter state unchanged.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

internal class YearFilterCallback(
    private val selectedYearFilter: MutableState<String>,
) : (String) -> Unit {
    override operator fun invoke(year: String) {
        selectedYearFilter.value = year
    }
}
