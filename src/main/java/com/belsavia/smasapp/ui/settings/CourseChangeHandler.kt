/*
 * Copies each new course text unchanged into the shared course state, with no trimming or checks.
 */
package com.belsavia.smasapp.ui.settings

import androidx.compose.runtime.MutableState

private class CourseChangeHandler(private val course: MutableState<String>) : (String) -> Unit {
    override fun invoke(value: String) {
        course.value = value
    }
}
