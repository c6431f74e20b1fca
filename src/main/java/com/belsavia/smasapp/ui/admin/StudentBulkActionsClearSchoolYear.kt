/*
 * Clear action for the school year that passes null to its change callback.
 */
package com.belsavia.smasapp.ui.admin

private class StudentBulkActionsClearSchoolYear(
    private val onSchoolYearChange: (String?) -> Unit,
) : Function0<Unit> {
    override fun invoke() {
        onSchoolYearChange(null)
    }
}
