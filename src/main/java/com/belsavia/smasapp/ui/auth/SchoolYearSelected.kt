/*
 * Callback that writes each chosen school year string into the shared selection state.
 */
package com.belsavia.smasapp.ui.auth

internal class SchoolYearSelected(
    private val selectedSchoolYear: androidx.compose.runtime.MutableState<String>,
) : (String) -> Unit {
    override fun invoke(schoolYear: String) {
        selectedSchoolYear.value = schoolYear
    }
}
