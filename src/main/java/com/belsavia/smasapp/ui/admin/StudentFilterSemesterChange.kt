/*
 * Passes a non-null selected semester unchanged to the nullable semester-change callback.
 */
package com.belsavia.smasapp.ui.admin

private class StudentFilterSemesterChange(
    private val onSemesterChange: (String?) -> Unit
) : (String) -> Unit {
    override fun invoke(selected: String) {
        onSemesterChange(selected)
    }
}
