/*
 * Wraps a semester callback and passes each semester string through unchanged.
 */
package com.belsavia.smasapp.ui.admin

class SemesterChangeForwarder(
    private val onSemesterChange: (String) -> Unit,
) : (String) -> Unit {
    override fun invoke(semester: String) {
        onSemesterChange(semester)
    }
}
