/*
 * Starts or extends a selection from one username: it turns selection mode on and adds the name.
 * Adding a name that is already selected leaves the set unchanged.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

private class RecentStudentUsernameSelected(
    private val selectionMode: MutableState<Boolean>,
    private val selectedUsernames: MutableState<Set<String>>
) : (String) -> Unit {
    override fun invoke(username: String) {
        selectionMode.value = true
        selectedUsernames.value = selectedUsernames.value + username
    }
}
