/*
 * No-argument action that clears the year filter by passing null.
 */
package com.belsavia.smasapp.ui.admin

internal class ClearYearAction(
    private val onYearChange: (String?) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onYearChange(null)
    }
}
