/*
 * Reports the chosen course code first, then collapses the dropdown by setting the shared expanded
 * flag to false.
 */
package com.belsavia.smasapp.ui.auth

import androidx.compose.runtime.MutableState

/**
 * Helper for DropdownMenuItem onClick (click handler).
 */
internal class CourseOptionClick(
    private val onCourseSelected: (String) -> Unit,
    private val courseCode: String,
    private val expanded: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        onCourseSelected(courseCode)
        expanded.value = false
    }
}
