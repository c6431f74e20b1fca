/*
 * Clear action for the course field that passes null to the course-change callback.
 */
package com.belsavia.smasapp.ui.admin

private class StudentBulkActionsClearCourse(
    private val onCourseChange: (String?) -> Unit,
) : Function0<Unit> {
    override fun invoke() {
        onCourseChange(null)
    }
}
