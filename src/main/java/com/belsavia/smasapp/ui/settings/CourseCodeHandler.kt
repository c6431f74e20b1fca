/*
 * Sets the shared course state to courseCodeFromOption's result for the chosen option, not the raw
 * option text.
 */
package com.belsavia.smasapp.ui.settings

import androidx.compose.runtime.MutableState

private class CourseCodeHandler(private val course: MutableState<String>) : (String) -> Unit {
    override fun invoke(value: String) {
        course.value = courseCodeFromOption(value)
    }
}
