/*
 * Clear action that resets the school-year state to an empty string, not null.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.MutableState

internal class SchoolYearClear(
    private val schoolYear: MutableState<String>,
) : () -> Unit {
    override fun invoke() {
        schoolYear.value = ""
    }
}
