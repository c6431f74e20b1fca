/*
 * Handles the select-all toggle for the currently filtered usernames. Turning it on enables
 * selection mode and adds every filtered name, and turning it off removes only those names. For a
 * selection of {a, x} and a filter of {a, b}, on gives {a, b, x} and off gives {x}.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

private class RecentStudentSelectionModeChanged(
    private val filteredUsernames: Set<String>,
    private val selectionMode: MutableState<Boolean>,
    private val selectedUsernames: MutableState<Set<String>>
) : (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) {
        // Selection mode is left as it is when the toggle is turned off.
        if (enabled) selectionMode.value = true
        selectedUsernames.writeSelectedUsernames(
            if (enabled) {
                selectedUsernames.value + filteredUsernames
            } else {
                selectedUsernames.value - filteredUsernames
            }
        )
    }
}
