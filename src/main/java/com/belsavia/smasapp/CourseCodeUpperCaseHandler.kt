/*
 * Handles course-code text input by storing each edit upper-cased with locale-independent ROOT
 * rules and clearing any course error that is shown.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import java.util.Locale

private class CourseCodeUpperCaseHandler(
    private val studentRegistrationCourse: MutableState<String>,
    private val studentCourseError: MutableState<String?>,
) : Function1<String, Unit> {
    override fun invoke(it: String) {
        studentRegistrationCourse.value = it.uppercase(Locale.ROOT)
        studentCourseError.value = null
    }
}
