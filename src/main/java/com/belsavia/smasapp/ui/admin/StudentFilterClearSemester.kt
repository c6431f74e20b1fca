/*
 * Clears the semester filter by passing null to the semester-change callback.
 */
package com.belsavia.smasapp.ui.admin

private class StudentFilterClearSemester(
    private val onSemesterChange: (String?) -> Unit
) : () -> Unit {
    override fun invoke() {
        onSemesterChange(null)
    }
}
