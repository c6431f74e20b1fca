/*
 * Clears the year filter by passing null to the year-change callback.
 */
package com.belsavia.smasapp.ui.admin

private class StudentFilterClearYear(
    private val onYearChange: (String?) -> Unit
) : () -> Unit {
    override fun invoke() {
        onYearChange(null)
    }
}
