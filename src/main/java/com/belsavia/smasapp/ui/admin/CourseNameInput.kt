/*
 * Stores each received string unchanged as the course name; SaveCourseAction trims it later.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

internal class CourseNameInput(
    private val courseNameText: MutableState<String>,
) : (String) -> Unit {
    override fun invoke(value: String) {
        courseNameText.value = value
    }
}
