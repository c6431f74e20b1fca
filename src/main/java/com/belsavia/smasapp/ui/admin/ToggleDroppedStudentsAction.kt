/*
 * Flips whether dropped students are shown, then clears the search text through the callback.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

class ToggleDroppedStudentsAction(
    private val onSearchChange: (String) -> Unit,
    private val showDroppedStudents: MutableState<Boolean>,
    private val showRemovedStudents: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showDroppedStudents.value = !showDroppedStudents.value
        // Switching dropped students on turns removed students off; switching it off leaves
        // removed students as they were.
        if (showDroppedStudents.value) {
            showRemovedStudents.value = false
        }
        onSearchChange.invoke("")
    }
}
