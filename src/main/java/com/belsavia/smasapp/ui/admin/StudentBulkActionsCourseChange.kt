/*
 * Forwards a chosen course string unchanged to a callback that also accepts null.
 */
package com.belsavia.smasapp.ui.admin

private class StudentBulkActionsCourseChange(
    private val onCourseChange: (String?) -> Unit,
) : Function1<String, Unit> {
    override fun invoke(it: String) {
        onCourseChange(it)
    }
}
