/*
 * Forwards a picked semester string unchanged to a change callback that also accepts null.
 */
package com.belsavia.smasapp.ui.admin

private class StudentBulkActionsSemesterChange(
    private val onSemesterChange: (String?) -> Unit,
) : Function1<String, Unit> {
    override fun invoke(it: String) {
        onSemesterChange(it)
    }
}
