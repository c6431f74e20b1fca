/*
 * Flips one username's membership in the selection, removing it if present and adding it
 * otherwise, then writes the result through writeSelectedUsernames. Selection mode is not touched.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

private class RecentStudentUsernameToggled(
    private val selectedUsernames: MutableState<Set<String>>
) : (String) -> Unit {
    override fun invoke(username: String) {
        selectedUsernames.writeSelectedUsernames(
            if (selectedUsernames.value.contains(username)) {
                selectedUsernames.value - username
            } else {
                selectedUsernames.value + username
            }
        )
    }
}
