/*
 * Writes each new course string into the shared MutableState, replacing whatever value it held
 * before.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

internal class StudentEditorCourseChange(private val course: MutableState<String>) : Function1<String, Unit> {
    override fun invoke(value: String) {
        course.value = value
    }
}
