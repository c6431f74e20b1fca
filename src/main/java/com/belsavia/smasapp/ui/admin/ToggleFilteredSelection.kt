/*
 * Selects or deselects every filtered username at once by taking the union or difference with the
 * current selection, then writing the result back.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

internal class ToggleFilteredSelection(
    private val filteredUsernames: Set<String>,
    private val selectedUsernames: MutableState<Set<String>>,
) : (Boolean) -> Unit {

    override fun invoke(selected: Boolean) {
        setRecentStudentSelectedUsernames(
            selectedUsernames,
            if (selected) {
                recentStudentSelectedUsernames(selectedUsernames) + filteredUsernames
            } else {
                recentStudentSelectedUsernames(selectedUsernames) - filteredUsernames
            },
        )
    }
}
