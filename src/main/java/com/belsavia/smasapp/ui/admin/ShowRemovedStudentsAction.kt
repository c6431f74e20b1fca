/*
 * Action that turns on the removed-students view and then resets the search text to empty through
 * onSearchChange.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

private class ShowRemovedStudentsAction(
    private val onSearchChange: (String) -> Unit,
    private val showRemovedStudents: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        showRemovedStudents.value = true
        onSearchChange("")
    }
}
