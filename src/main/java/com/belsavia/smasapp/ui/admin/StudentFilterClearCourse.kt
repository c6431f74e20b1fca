/*
 * Clears the course filter by passing null to the course-change callback.
 */
package com.belsavia.smasapp.ui.admin

private class StudentFilterClearCourse(
    private val onCourseChange: (String?) -> Unit
) : () -> Unit {
    override fun invoke() {
        onCourseChange(null)
    }
}
