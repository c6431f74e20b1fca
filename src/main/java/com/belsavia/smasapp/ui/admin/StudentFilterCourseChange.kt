/*
 * Passes a non-null selected course unchanged to the nullable course-change callback.
 */
package com.belsavia.smasapp.ui.admin

private class StudentFilterCourseChange(
    private val onCourseChange: (String?) -> Unit
) : (String) -> Unit {
    override fun invoke(selected: String) {
        onCourseChange(selected)
    }
}
