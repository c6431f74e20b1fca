/*
 * Clears the search by handing an empty query to the callback.
 */
package com.belsavia.smasapp.ui.admin

internal class AdminClassStudentsClearSearchAction(
    private val onSearchChange: (String) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onSearchChange("")
    }
}
