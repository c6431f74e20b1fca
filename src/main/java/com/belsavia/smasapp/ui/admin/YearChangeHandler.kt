/*
 * Adapter that forwards each year text change unchanged to onYearChange.
 */
package com.belsavia.smasapp.ui.admin

private class YearChangeHandler(
    private val onYearChange: (String) -> Unit
) : (String) -> Unit {
    override fun invoke(value: String) {
        onYearChange(value)
    }
}
