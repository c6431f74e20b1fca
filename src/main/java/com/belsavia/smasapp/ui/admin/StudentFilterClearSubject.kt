/*
 * Clears the subject filter by passing null to the subject-change callback.
 */
package com.belsavia.smasapp.ui.admin

private class StudentFilterClearSubject(
    private val onSubjectChange: (String?) -> Unit
) : () -> Unit {
    override fun invoke() {
        onSubjectChange(null)
    }
}
