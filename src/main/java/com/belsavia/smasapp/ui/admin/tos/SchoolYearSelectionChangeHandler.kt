/*
 * A string callback that writes each chosen value straight into the shared school year state.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.MutableState

private class SchoolYearSelectionChangeHandler(
    private val schoolYear: MutableState<String>,
) : (String) -> Unit {
    override fun invoke(value: String) {
        schoolYear.value = value
    }
}
