/*
 * Callback that stores each chosen school year in the shared state.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

class SchoolYearChangeHandler(
    private val schoolYear: MutableState<String>,
) : (String) -> Unit {
    override fun invoke(year: String) {
        schoolYear.value = year
    }
}
