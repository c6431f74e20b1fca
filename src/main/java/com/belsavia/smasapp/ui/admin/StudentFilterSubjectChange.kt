/*
 * Passes a non-null selected subject unchanged to the nullable subject-change callback.
 */
package com.belsavia.smasapp.ui.admin

private class StudentFilterSubjectChange(
    private val onSubjectChange: (String?) -> Unit
) : (String) -> Unit {
    override fun invoke(selected: String) {
        onSubjectChange(selected)
    }
}
