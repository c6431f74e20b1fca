/*
 * Click handler bound to one course name. It makes that course the selected course filter,
 * replacing any earlier selection.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

internal class SelectCourseFilterAction(
    private val course: String,
    private val selectedCourseFilter: MutableState<String?>
) : () -> Unit {
    override fun invoke() {
        selectedCourseFilter.value = course
    }
}
