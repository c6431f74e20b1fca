/*
 * Callback that stores each school-year value it receives into the shared form state.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.MutableState

internal class SchoolYearChange(
    private val schoolYear: MutableState<String>,
) : (String) -> Unit {
    override fun invoke(it: String) {
        schoolYear.value = it
    }
}
