/*
 * Callback that writes each chosen course string straight into the shared filter state.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

class CourseFilterChangeHandler(
    private val selectedCourseFilter: MutableState<String>,
) : (String) -> Unit {
    override fun invoke(course: String) {
        selectedCourseFilter.value = course
    }
}
