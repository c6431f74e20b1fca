/*
 * Passes a non-null selected year unchanged to the nullable year-change callback.
 */
package com.belsavia.smasapp.ui.admin

private class StudentFilterYearChange(
    private val onYearChange: (String?) -> Unit
) : (String) -> Unit {
    override fun invoke(selected: String) {
        onYearChange(selected)
    }
}
