/*
 * Forwards a picked school year string unchanged to a change callback that also accepts null.
 */
package com.belsavia.smasapp.ui.admin

private class StudentBulkActionsSchoolYearChange(
    private val onSchoolYearChange: (String?) -> Unit,
) : Function1<String, Unit> {
    override fun invoke(it: String) {
        onSchoolYearChange(it)
    }
}
