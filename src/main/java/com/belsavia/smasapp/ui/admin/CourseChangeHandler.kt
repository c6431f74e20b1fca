/*
 * Passes each new course string straight through to the wrapped callback, unchanged.
 */
package com.belsavia.smasapp.ui.admin

class CourseChangeHandler(private val onCourseChange: (String) -> Unit) : (String) -> Unit {
    override fun invoke(value: String) {
        onCourseChange.invoke(value)
    }
}
