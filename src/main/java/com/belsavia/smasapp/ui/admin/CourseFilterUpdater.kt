/*
 * Function object that writes the chosen course, or null, into the shared selectedCourseFilter
 * state.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

class CourseFilterUpdater(
    private val selectedCourseFilter: MutableState<String?>
) : (String?) -> Unit {
    override fun invoke(course: String?) {
        selectedCourseFilter.value = course
    }
}
