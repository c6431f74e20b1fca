/*
 * Builds a click callback that clears four hoisted filter states at once: course, subject,
 * semester and year.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

class ClearAllFiltersAction(
    private val selectedCourseFilter: MutableState<String?>,
    private val selectedSubjectFilter: MutableState<String?>,
    private val selectedSemesterFilter: MutableState<String?>,
    private val selectedYearFilter: MutableState<String?>,
) : () -> Unit {
    /**
     * All four states become null in one call, so readers of any of them recompose against the
     * cleared values together.
     */
    override fun invoke() {
        selectedCourseFilter.value = null
        selectedSubjectFilter.value = null
        selectedSemesterFilter.value = null
        selectedYearFilter.value = null
    }
}
