/*
 * Clear action for the semester that passes null to its change callback.
 */
package com.belsavia.smasapp.ui.admin

private class StudentBulkActionsClearSemester(
    private val onSemesterChange: (String?) -> Unit,
) : Function0<Unit> {
    override fun invoke() {
        onSemesterChange(null)
    }
}
